// Stand-in for an SDK-internal callback: class receiver.StringReceiver, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package receiver;

public class StringReceiver {
    public static void receive(receiver.StringReceiver p0, String p1) {}
}
