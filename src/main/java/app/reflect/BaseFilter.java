package app.reflect;

/** Base of the class filters; ClassFilter extends it and nothing else reads it. */
public abstract class BaseFilter<T> {
}
