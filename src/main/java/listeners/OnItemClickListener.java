package listeners;

import java.io.File;

import callback.InAppDataCallback;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Several callbacks told apart by kind: 12 deletes the file at the path held in target and emits
 * whether it went; 8 is the in-app details callback of MainActivity (target is the activity).
 */
public final class OnItemClickListener implements ObservableOnSubscribe<Object>, InAppDataCallback {
    public final Object target;
    public final int kind;

    public OnItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        File file = new File((String) target);
        boolean deleted = file.delete();
        emitter.onNext(deleted);
        emitter.onComplete();
    }
}
