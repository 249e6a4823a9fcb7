package controllers;

import sourcing.ValueSource;

/** The source a registry starts with, before its loaded one arrives (renamed library internal). */
public class Controller implements ValueSource {
}
