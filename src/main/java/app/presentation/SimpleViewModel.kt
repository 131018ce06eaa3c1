/*
 * A concrete BaseViewModel that adds nothing to the shared loading, error and message streams.
 */
package app.presentation

class SimpleViewModel : BaseViewModel()
