// Stand-in for Firebase (crash/session event type), which is not served here (obfuscated name kept,
// as the app's callers use it).
package j9;

public class b_2 {
}
