package app.presentation

/** The parameter of a use case that takes no input. */
class NoParams
