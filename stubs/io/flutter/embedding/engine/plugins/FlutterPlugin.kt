// Stand-in for the Flutter embedding's FlutterPlugin.
package io.flutter.embedding.engine.plugins

/**
 * No methods here; Flutter's declares onAttachedToEngine and onDetachedFromEngine.
 */
interface FlutterPlugin
