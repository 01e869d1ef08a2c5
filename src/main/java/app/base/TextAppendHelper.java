/*
 * Appends a resource string and then a separator character to a StringBuilder, using a base
 * activity.
 */
package app.base;

public final class TextAppendHelper {

   public static void appendResourceString(BaseBindingActivity baseBindingActivity,int appFlow,StringBuilder stringBuilder,char space){
       stringBuilder.append(baseBindingActivity.getString(appFlow));
       stringBuilder.append(space);
   }
}
