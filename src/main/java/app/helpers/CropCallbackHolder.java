package app.helpers;

/** Carries the crop request to the observer of the crop job. */
public final class CropCallbackHolder {
    public CropState state;
}
