/*
 * An empty final class that marks itself as a Registrant and has no members.
 */
package app.inject;

public final class ComponentStub implements app.registry.Registrant {}
