/*
 * Error value that stores a category, a description and an argument array at construction and
 * returns them unchanged. The code is fixed at -1 and the domain at null unless a subclass
 * overrides them, as GmaError does for the domain.
 */
package scar.core;

public class ScarError implements AdEntryBase
{
    protected String _description;

    /**
     * Private with no setter, unlike the protected description and arguments, which subclasses can
     * reassign.
     */
    private Enum _errorCategory;
    protected Object[] _errorArguments;

    public int getCode()
    {
        return -1;
    }

    public String getDomain()
    {
        return null;
    }

    public String getDescription()
    {
        return _description;
    }

    public Enum<?> getErrorCategory()
    {
        return _errorCategory;
    }

    public Object[] getErrorArguments()
    {
        return _errorArguments;
    }

    public ScarError(Enum<?> errorCategory, String description, Object... errorArguments)
    {
        _errorCategory = errorCategory;
        _description = description;
        // Keeps the varargs array by reference; a call with no extra arguments stores an empty
        // array, not null.
        _errorArguments = errorArguments;
    }
}
