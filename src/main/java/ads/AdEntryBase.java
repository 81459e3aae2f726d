package ads;

/**
 * A show request. skipInterceptor lets a request pass by the format's show interceptor.
 */
public abstract class AdEntryBase extends AdShowContext {
    public boolean skipInterceptor = false;
}
