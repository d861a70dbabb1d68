// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback, under the obfuscated name
// androidx.activity.result.c_2 its callers use (the SDK is not served here; no androidx class has
// this name). m = onAdDismissedFullScreenContent, o = onAdFailedToShowFullScreenContent,
// q = onAdShowedFullScreenContent.
package androidx.activity.result

abstract class c_2 {
    open fun m() {}

    open fun o(error: o4.a_2) {}

    open fun q() {}
}
