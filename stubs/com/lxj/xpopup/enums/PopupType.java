// Stand-in for XPopup's PopupType (com.lxj.xpopup), which is not served: the kinds of popup.
package com.lxj.xpopup.enums;

public enum PopupType {
    Center, Bottom, AttachView, ImageViewer, Position
}
