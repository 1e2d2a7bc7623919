// Stand-in for Firebase Sessions' SessionSubscriber (Firebase is not served): app.session.Dependency holds one.
package subscribers

/**
 * Declares none of SessionSubscriber's members.
 */
interface Subscriber
