/*
 * Context helpers that open the SDK's screens, this app's settings page and the browser, and that
 * use device services: clipboard, permission checks, network type and vibration. Each one gets
 * what it needs from the context it extends and keeps no state.
 */
@file:JvmName("ContextKt")

package com.android.sdk.miniapp.extenstions

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings

import androidx.core.content.ContextCompat

import com.android.sdk.miniapp.config.Action

/**
 * Opens an SDK screen for [action] with [bundle] as extras: for a result when started from an
 * activity, else in a new task.
 */
internal fun Context.startMiniAppScreen(screen: Class<out Activity>, requestCode: Int, bundle: Bundle?, action: Action) {
    val intent = Intent(this, screen).apply {
        this.action = action.name
        bundle?.let { putExtras(it) }
    }
    // An Activity can return a result through requestCode. Any other context has no task of its
    // own, and starting an activity from it without FLAG_ACTIVITY_NEW_TASK throws.
    if (this is Activity) {
        startActivityForResult(intent, requestCode)
    } else {
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

fun Context.copyTextToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The text serves as both the clip's label and its content.
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}

/**
 * all() on an empty vararg is true, so asking with no permissions counts as granted.
 */
fun Context.hasPermissions(vararg permissions: String): Boolean = permissions.all {
    ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
}

fun Context.openAppSettings() {
    // The package URI opens this app's details page, where the user can change its permissions.
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

fun Context.openBrowser(url: String?) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * "wifi", "cellular", "ethernet", "none" or "unknown".
 */
fun Context.getNetworkType(): String? {
    // null only when the connectivity service is missing; "none" when there is no active network
    // or it has no capabilities.
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "none"
    // Checked in order, so a network that reports both Wi-Fi and cellular is "wifi".
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
        else -> "unknown"
    }
}

@Suppress("DEPRECATION")
fun Context.vibrate(milliseconds: Long) {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    // VibrationEffect needs API 26; older devices use the deprecated call that takes milliseconds.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrator.vibrate(milliseconds)
    }
}
