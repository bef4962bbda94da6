/*
 * Caches two lookups in static fields: the Android ID from secure settings, kept once it is
 * non-empty, and the PackageInfo from the most recent query, reused for 1100 ms.
 */
package component.selvobex.droidassist;

import android.content.ContentResolver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.SALog;

public class DataUtils {

  private static String androidID = "";

  public static String getAndroidId(ContentResolver contentResolver) {
    try {
      // Queries only while the cached value is null or empty, so a null result is retried on the
      // next call; if the query throws, the exception is logged and the current cached value is
      // returned.
      if (TextUtils.isEmpty(androidID)) {
        Log.d("DataUtils", "getAndroidId: isEmpty" + androidID);
        androidID = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
      } else {
        Log.d("DataUtils", "getAndroidId: else " + androidID);
      }
    } catch (Exception e) {
      SALog.printStackTrace(e);
    }
    return androidID;
  }

  private static PackageInfo packageInfo;
  private static long packageInfoTime = -1;

  // Calls within 1100 ms of the last lookup reuse the cached result instead of querying again.
  public static PackageInfo overclockGetPackageInfo(PackageManager packageManager, String packageName,
      int flags) throws PackageManager.NameNotFoundException {
    // packageInfoTime starts at -1, so the first call always queries; a call inside the window
    // with nothing cached gets a new PackageInfo with versionCode -1.
    if (System.currentTimeMillis() - packageInfoTime < 1100) {
      PackageInfo info = new PackageInfo();
      info.versionCode = -1;
      return packageInfo != null ? packageInfo : info;
    }
    packageInfoTime = System.currentTimeMillis();
    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, flags);
    DataUtils.packageInfo = packageInfo;
    return packageInfo;
  }
}
