// Stand-in for Icepick (frankiesardo:icepick, not served): marks a field kept across instance-state
// saves; the X$$Icepick file beside the class reads and writes it.
package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface State {
}
