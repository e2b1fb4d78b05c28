// Stand-in for Icepick (frankiesardo:icepick, not served): the custom-bundler type. The X$$Icepick
// files only name it as the value type of their (empty) bundler maps.
package icepick;

public interface Bundler<T> {
}
