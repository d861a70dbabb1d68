// Stand-in for the Google Mobile Ads SDK's AdError, under the obfuscated name o4.a_2 its callers
// use (the SDK is not served here).
package o4

class a_2(val code: Int, val message: String)
