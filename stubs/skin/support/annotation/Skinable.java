// Stand-in for skin-support's skin.support.annotation.Skinable (the library is not served): marks
// an activity that SkinCompatManager skins even when skinning every activity is off.
package skin.support.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Target(ElementType.TYPE)
public @interface Skinable {
}
