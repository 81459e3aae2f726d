/*
 * Builds dynamic proxies that route interface calls to an object through reflection. createProxy
 * returns null when no handler is given. Otherwise the proxy implements only classToEmulate, which
 * must be an interface, and hands every call to the handler.
 */
package app.proxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class ProxyFactory
{
    @Nullable 
    public static <T> T createProxy(@NonNull final Class<T> classToEmulate, @Nullable final InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        // The proxy is defined in ProxyFactory's own loader, so classToEmulate must be visible
        // from it, or newProxyInstance throws IllegalArgumentException.
        final ClassLoader classLoader = ProxyFactory.class.getClassLoader();
        final Class[] interfaces = { classToEmulate };
        return classToEmulate.cast(Proxy.newProxyInstance(classLoader, (Class<?>[])interfaces, invocationHandler));
    }
    
    // Forwards each call to the method of the same name and parameters, resolved through the target's class loader.
    @RequiresApi(19)
    public static final class ReflectiveInvocationHandler implements InvocationHandler
    {
        public final Object target;

        public ReflectiveInvocationHandler(@NonNull final Object target) {
            this.target = target;
        }
        
        @Override
        public final Object invoke(final Object o, final Method method, final Object[] args) throws Throwable {
            final Object target = this.target;
            final ClassLoader classLoader = target.getClass().getClassLoader();
            try {
                // The declaring class is resolved again by name in the target's loader, so the
                // call can reach a same-named type loaded there. The parameter types still come
                // from the caller's side, so a mismatch fails the lookup.
                final Class<?> class1 = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
                final Class[] parameterTypes = method.getParameterTypes();
                final String name = method.getName();
                return class1.getDeclaredMethod(name, (Class<?>[])parameterTypes).invoke(target, args);
            }
            catch (InvocationTargetException ex) {
                // The unwrapping rethrows the target's own exception, so callers see it as if they
                // had called the target directly.
                throw ex.getTargetException();
            }
            catch (ReflectiveOperationException cause) {
                // A missing class or method, or blocked access, becomes an unchecked
                // RuntimeException that names the method.
                final StringBuilder sb = new StringBuilder();
                sb.append("Reflection failed for method ");
                sb.append(method);
                throw new RuntimeException(sb.toString(), cause);
            }
        }
    }
}
