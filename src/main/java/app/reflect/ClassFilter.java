/*
 * Declares no members of its own, so all behavior is inherited from BaseFilter.
 */
package app.reflect;

public abstract class ClassFilter<T> extends BaseFilter<T> {

   
}
