// Stand-in for the Flutter plugin permission_handler_android.
package com.baseflow.permissionhandler

class PermissionHandlerPlugin : io.flutter.embedding.engine.plugins.FlutterPlugin
