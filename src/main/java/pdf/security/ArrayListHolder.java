/*
 * A final BaseModel subclass with a no-argument constructor and no fields.
 */
package pdf.security;

import base.BaseModel;

import java.util.ArrayList;

public final class ArrayListHolder extends BaseModel {
    public ArrayListHolder(){
        new ArrayList<>();
    }
}
