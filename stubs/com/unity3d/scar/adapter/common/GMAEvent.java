// Stands in for the Unity SCAR adapter's GMA event categories (com.unity3d.scar.adapter.common.
// GMAEvent), which scar/core/GmaError names; not served. Called members only.
package com.unity3d.scar.adapter.common;

public enum GMAEvent {
    QUERY_NOT_FOUND_ERROR,
    AD_NOT_LOADED_ERROR
}
