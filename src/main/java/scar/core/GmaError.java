/*
 * ScarError subclass for the GMA domain. Its two factories build a description from the request's
 * placementId and pack placementId, queryInfoMetadata and that description as the error arguments.
 */
package scar.core;

import app.platform.ActionHandler;

import com.unity3d.scar.adapter.common.GMAEvent;

import query.AdRequestInfo;

/**
 * <p>Wraps common <code>GMA</code> errors.</p>
 */
public final class GmaError extends ScarError
{
    @Override
    public String getDomain()
    {
        // Replaces the base domain of null; getCode is not overridden, so it stays -1.
        return "GMA";
    }

    public static GmaError createQueryNotFoundError(AdRequestInfo request)
    {
        // A null request throws NullPointerException here, before any error is built.
        String errorDescription = ActionHandler.concatTwo("Missing queryInfoMetadata for ad ", request.placementId);
        // Arguments always follow the order placementId, queryInfoMetadata, description, in both
        // factories.
        return new GmaError(GMAEvent.QUERY_NOT_FOUND_ERROR, errorDescription, new Object[]{request.placementId,
                request.queryInfoMetadata, errorDescription});
    }

    public static GmaError createAdNotLoadedError(final AdRequestInfo request)
    {
        String errorDescription = ActionHandler.concatTwo("Cannot show ad that is not loaded for placement ", request.placementId);
        return new GmaError(GMAEvent.AD_NOT_LOADED_ERROR, errorDescription, new Object[]{request.placementId,
                request.queryInfoMetadata, errorDescription});
    }

    /**
     * Creates a GMA error with the given category, description and arguments.
     */
    public GmaError(Enum errorCategory, String description, Object[] errorArguments) {
        // An Object[] given to a varargs parameter is passed as that array, not wrapped, so
        // getErrorArguments returns these elements directly.
        super(errorCategory, description, errorArguments);
    }
}
