// Stand-in for Firebase remote config: class a5.SaveImagesTask, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package a5;

public class SaveImagesTask implements Runnable {
    public SaveImagesTask(mc.f_2 listener, mc.c state) {}
    public void run() {}
}
