// Stand-in for XPopup's PopupPosition (com.lxj.xpopup), which is not served.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
