/*
 * Holds one public, writable static SingletonHolder reference, null until some code assigns it.
 */
package app.ads;

public final class SingletonHolder {

    public static SingletonHolder instance;

}
