// Stand-in for the Easemob IM SDK (native library not loadable on the JVM): base of the message bodies.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
