// Stand-in for JPush's JPushMessage (not served here): the result of an alias operation.
package cn.jpush.android.api;

public class JPushMessage {
}
