package di.providers

/**
 * Scope marker of the checkout's object graph.
 */
abstract class AppScope private constructor()
