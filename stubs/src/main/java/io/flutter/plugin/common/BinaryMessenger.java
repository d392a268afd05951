// Stand-in for the Flutter embedding (engine is native, not loadable on the JVM): the channel transport to Dart; with no engine nothing travels on it.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
