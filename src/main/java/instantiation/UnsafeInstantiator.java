/*
 * Creates instances of a given class through sun.misc.Unsafe.allocateInstance, which allocates the
 * object without running any constructor, so its fields keep their default values. The Unsafe
 * singleton is fetched once by reflection on its theUnsafe field and cached in a static field
 * shared by all instances. Reflection and allocation failures are rethrown as ObjenesisException.
 */
package instantiation;

import java.lang.reflect.Field;

import org.objenesis.ObjenesisException;

import sun.misc.Unsafe;

public final class UnsafeInstantiator<T> implements org.objenesis.instantiator.ObjectInstantiator<T> {
   public static sun.misc.Unsafe unsafe;
   public final Class<T> type;

   public UnsafeInstantiator(Class<T> type) {
      if (unsafe == null) {
// 也是通过反射，获取Unsafe对象
         Field unsafeField;
         try {
            unsafeField = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
         } catch (NoSuchFieldException e) {
            throw new ObjenesisException(e);
         }

         unsafeField.setAccessible(true);

         try {
            unsafe = (sun.misc.Unsafe)unsafeField.get((Object)null);
         } catch (IllegalAccessException e) {
            throw new ObjenesisException(e);
         }
      }

      this.type = type;
   }

   @Override
   public final T newInstance() {
      try {
         Class<T> instanceType = this.type;
// 也是使用Unsafe.allocateInstance() 创建对象
         return instanceType.cast(unsafe.allocateInstance(instanceType));
      } catch (InstantiationException e) {
         throw new ObjenesisException(e);
      }
   }
}
