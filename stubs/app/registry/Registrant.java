// Stand-in for Firebase's component registrar interface (Firebase is not served): app.inject.ComponentStub
// implements it; nothing calls its members here.
package app.registry;

public interface Registrant {
}
