// Stand-in for the Firebase encoders' ProtoEnum (an enum with a wire number; Firebase is not served): the
// messaging.enums enums implement it. No member of it is called in the app, so it declares none.
package protocol;

public interface NumberedEnum {
}
