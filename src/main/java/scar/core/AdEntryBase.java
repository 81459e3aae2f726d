package scar.core;

/**
 * An error of the SCAR adapter (ScarError and its GMA variant); ErrorHandler receives them.
 */
public interface AdEntryBase {
}
