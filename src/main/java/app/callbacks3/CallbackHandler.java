/*
 * Adapter that serves several unrelated callback interfaces from one untyped holder field. Each
 * interface method casts holder to the type it expects: a WeakReference to an SVGA view, a
 * MainActivity, a PairRunnable carrying a TokenRefresher, a Keyframe list, a BillingListener or a
 * PaddedBlockCipher. A method whose cast does not match the constructor's argument fails with
 * ClassCastException. The three-argument constructor builds a padded, IV-chained block cipher;
 * writeBlocks then feeds it input and returns processed blocks, and toByteArray finishes it with
 * the buffered tail.
 */
package app.callbacks3;

import android.view.View;

import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseNetworkException;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import params.IvParams;
import params.KeyParam;

import java.lang.ref.WeakReference;
import java.util.List;

import appcheck.TokenRefresher;

import kotlin.jvm.internal.Intrinsics;

import entries.AdEntryBase;

import ads.AdEventListener;
import ads.AdFailure;

import org.bouncycastle.crypto.OutputLengthException;

import pdfreader.pdfeditor.pdf.viewer.model.event.EventSortOption;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.MainActivity;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;

import callback.BillingListener;

import app.animation.value.AnimatableValue;

import results.AdResult;
import billing.BillingResultEvent;

import holders.ValueSource;

import com.airbnb.lottie.value.Keyframe;

import ciphers.PaddedBlockCipher;

import crypto.BlockEngine;

import engines.RawBlockEngine;

import modes.ChainingBlockEngine;

import padding.BlockPadding;

import runnables.PairRunnable;


public final  class CallbackHandler implements ValueSource, SVGAParser.c, OnFailureListener, AdEntryBase, AdEventListener, AnimatableValue {
    // Sets up a padded block cipher with the given key and IV.
    public CallbackHandler(byte[] key, byte[] iv, boolean encrypt) {
        // The buffer is exactly one raw-engine block long; writeBlocks and toByteArray derive all
        // their size arithmetic from its length, and bufferOffset counts the bytes waiting in it.
        RawBlockEngine rawEngine = new RawBlockEngine();
        ChainingBlockEngine chainingEngine = new ChainingBlockEngine(rawEngine);
        BlockPadding padding = new BlockPadding();
        PaddedBlockCipher cipher = new PaddedBlockCipher();
        cipher.engine = chainingEngine;
        cipher.padding = padding;
        cipher.buffer = new byte[rawEngine.getBlockSize()];
        cipher.bufferOffset = 0;
        holder = cipher;
        KeyParam keyParam = new KeyParam(key);
        int length = iv.length;
        IvParams ivParams = new IvParams();
        // The IV is copied into a fresh array, so later changes to the caller's iv array do not
        // reach the cipher; the key travels inside the IvParams to the chaining engine's init.
        byte[] ivCopy = ivParams.iv = new byte[length];
        ivParams.parameters = keyParam;
        System.arraycopy(iv, 0, ivCopy, 0, length);
        cipher.forEncryption = encrypt;
        cipher.reset();
        chainingEngine.init(encrypt, ivParams);
    }

    /**
     * Wraps an arbitrary holder; only the methods whose casts match its runtime type can be used
     * afterwards.
     */
    public CallbackHandler(Object holder) {
        this.holder = holder;
    }

    /**
     * Leaves holder null, so get returns null.
     */
    public CallbackHandler() {

    }

    /**
     * Public and mutable, so it may be replaced after construction; the cipher constructor stores
     * a PaddedBlockCipher here.
     */
    public Object holder;

    @Override
    public void a(SVGAVideoEntity videoItem) {
        Intrinsics.checkNotNullParameter(videoItem, "videoItem");
        // The view is held weakly; if it has been collected the loaded entity is dropped,
        // otherwise the work is posted to the view so it runs on its UI thread.
        View skiaImageView = (SVGAImageView) ((WeakReference) this.holder).get();

        if (skiaImageView != null) {
            int n = SVGAImageView.n;
            {
                skiaImageView.post(new PairRunnable(1, skiaImageView, videoItem));

            }
        }
    }

    /**
     * This and the following ad callbacks, except onAdMuteChanged, ignore their events.
     */
    @Override
    public void onAdFailedToShow(AdFailure adFailure) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdFailedToLoad(AdResult adResult) {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdMuteChanged(boolean z) {
        EventSortOption.SORT_OPTION sort_option = MainActivity.sortOption;
        // The mute flag is ignored; any change just makes the MainActivity held here reload its
        // device files.
        MainActivity mainActivity = (MainActivity) this.holder;
        mainActivity.loadDeviceFiles();
    }

    @Override
    public void onFailure(Exception exception) {
        // Only network failures reschedule a refresh; any other exception is ignored.
        if (exception instanceof FirebaseNetworkException) {
            Logger logger = TokenRefresher.LOGGER;
            logger.v("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher refresher = (TokenRefresher) ((PairRunnable) this.holder).second;
            {
                // Example: a delay of 120 becomes 240 and 480 becomes 960; 960 stays 960; a value
                // outside the doubling series, such as 0 or 45, resets to 30.
                int intResult = (int) refresher.delaySeconds;
                // doubles the delay up to 960 seconds, otherwise starts again at 30
                if (intResult != 30 && intResult != 60 && intResult != 120 && intResult != 240 && intResult != 480) {
                    refresher.delaySeconds = intResult != 960 ? 30L : 960L;
                } else {
                    refresher.delaySeconds = 2L * refresher.delaySeconds;
                }
                // The absolute next-refresh time and the posted delay both use the new
                // delaySeconds, so with 240 seconds the task runs 240000 ms after now.
                long currentTimeMillis = DefaultClock.getInstance().currentTimeMillis();
                refresher.nextRefreshMillis = refresher.delaySeconds * 1000L + currentTimeMillis;
                logger.v("Scheduling refresh for " + refresher.nextRefreshMillis);
                refresher.handler.postDelayed(refresher.refreshTask, refresher.delaySeconds * 1000L);
            }
        }
    }

    @Override
    public List getKeyframes() {
        // Returns the holder list itself rather than a new list.
        return (List) this.holder;
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        List list = (List) this.holder;
        // Only the first keyframe decides the animation type; an empty list throws
        // IndexOutOfBoundsException here.
        if (((Keyframe) list.get(0)).isStatic()) {
            return new PointKeyframeAnimation(list);
        }
        return new PathKeyframeAnimation(list);
    }

    @Override
    public boolean isStatic() {
        List list = (List) this.holder;
        int size = list.size();
        // True only for a single static keyframe; an empty list yields false because the size test
        // short-circuits before get(0).
        return size == 1 && ((Keyframe) list.get(0)).isStatic();
    }

    @Override
    public Object get() {
        return this.holder;
    }

    /**
     * The output array is sized to the buffered bytes rounded up to a whole block, plus one extra
     * block when encrypting an exact multiple. With a 16-byte block, 5 buffered bytes give 16, and
     * 16 buffered bytes give 32 when encrypting or 16 when decrypting.
     */
    public byte[] toByteArray() {
        PaddedBlockCipher cipher = (PaddedBlockCipher) this.holder;
        int outputLength = cipher.bufferOffset;
        byte[] buffer = cipher.buffer;
        int remainder = outputLength % buffer.length;
        if (remainder == 0) {
            if (cipher.forEncryption) {
                outputLength += buffer.length;
            }
        } else {
            outputLength -= remainder;
            outputLength += buffer.length;
        }
        byte[] batchBlockByte = new byte[outputLength];
        int numberOfLoadedBytes;
        try {
            // Any exception from doFinal is rethrown as IllegalStateException; when it writes
            // fewer bytes than allocated, the result is trimmed to the written count.
            numberOfLoadedBytes = cipher.doFinal(batchBlockByte);
            if (numberOfLoadedBytes == outputLength) {
                return batchBlockByte;
            }
        } catch (Exception exception) {
            throw new IllegalStateException(exception);
        }
        byte[] finalByteArray = new byte[numberOfLoadedBytes];
        System.arraycopy(batchBlockByte, 0, finalByteArray, 0, numberOfLoadedBytes);
        return finalByteArray;
    }

    /**
     * Adds no bytes of input from index and returns only the blocks that could be processed,
     * keeping the trailing partial block, or a whole block when the total is block-aligned,
     * buffered. With a 16-byte block and an empty buffer, 20 bytes return 16 and leave 4 buffered;
     * 32 bytes also return 16 and leave 16; 10 bytes return null and buffer all 10.
     */
    public byte[] writeBlocks(int index, int no, byte[] input) {
        PaddedBlockCipher cipher = (PaddedBlockCipher) this.holder;
        int totalLength = cipher.bufferOffset + no;
        byte[] buffer = cipher.buffer;
        int remainder = totalLength % buffer.length;
        int batchSize;
        if (remainder == 0) {
            batchSize = Math.max(0, totalLength - buffer.length);
        } else {
            batchSize = totalLength - remainder;
        }
        byte[] batchBlockByte;
        if (batchSize > 0) {
            batchBlockByte = new byte[batchSize];
        } else {
            batchBlockByte = null;
        }
        if (no < 0) {
            throw new IllegalArgumentException("Can't have a negative input length!");
        }
        BlockEngine engine = cipher.engine;
        int blockSize = engine.getBlockSize();
        // The output size is derived again from the same state and checked against the allocated
        // array.
        int checkedLength = cipher.bufferOffset + no;
        byte[] checkedBuffer = cipher.buffer;
        int checkedRemainder = checkedLength % checkedBuffer.length;
        int outputSize;
        if (checkedRemainder == 0) {
            outputSize = Math.max(0, checkedLength - checkedBuffer.length);
        } else {
            outputSize = checkedLength - checkedRemainder;
        }
        if (outputSize > 0 && outputSize > batchBlockByte.length) {
            throw new OutputLengthException("output buffer too short");
        }
        byte[] buf2 = cipher.buffer;
        int bufLength = buf2.length;
        int bufferOffset = cipher.bufferOffset;
        // Room left in the buffer; only input longer than this triggers processing. The buffer is
        // topped up and processed first, then whole blocks go straight from input, stopping while
        // at most one block remains.
        int bufBlock = bufLength - bufferOffset;
        if (no > bufBlock) {
            System.arraycopy(input, index, buf2, bufferOffset, bufBlock);
            int written = engine.processBlock(buf2, 0, 0, batchBlockByte);
            cipher.bufferOffset = 0;
            no -= bufBlock;
            index += bufBlock;
            while (no > buf2.length) {
                written += engine.processBlock(input, index, written, batchBlockByte);
                no -= blockSize;
                index += blockSize;
            }
        }
        // What is left, at most one block, is appended to the buffer for the next call or for
        // toByteArray.
        System.arraycopy(input, index, buf2, cipher.bufferOffset, no);
        cipher.bufferOffset += no;
        return batchBlockByte;
    }

    /**
     * str is carried only inside the event; the listener receives just the billing result, and a
     * null billingResult is rejected before the event is built.
     */
    public void postBillingResult(final String str, final com.android.billingclient.api.BillingResult billingResult) {
        {
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            BillingResultEvent event = new BillingResultEvent(str, billingResult);
            {
                ((BillingListener) this.holder).handleBillingResult(event.result);
            }
        }
    }
}
