// Stand-in for the Flutter embedding (engine is native, not loadable on the JVM): the Dart side of an engine; it runs no Dart.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
    public BinaryMessenger getBinaryMessenger() {
        return this;
    }
}
