package base;

/** Base of pdf.security.ArrayListHolder; it holds no state of its own. */
public abstract class BaseModel {
}
