/*
 * Abstract subtype of AdBaseManager with no members, serving as a type bound.
 */
package ads;

public abstract class AdBaseSubclass extends AdBaseManager {}
