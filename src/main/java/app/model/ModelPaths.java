/*
 * Holds three model directory names, each made by putting one word into the same
 * "com.google.mlkit.%s.models" pattern, and keeps the FileManager passed to its constructor.
 */
package app.model;

import logging.Logger;

import storage.FileManager;

public class ModelPaths
{
    public static final String TRANSLATE_MODEL_DIR = String.format("com.google.mlkit.%s.models", "translate");
    public static final String CUSTOM_MODEL_DIR = String.format("com.google.mlkit.%s.models", "custom");

    /**
     * Package-private, so only code in app.model can read it.
     */
    static final String BASE_MODEL_DIR = String.format("com.google.mlkit.%s.models", "base");

    private static final Logger logger =
            new Logger("ModelFileHelper", "");

    private final FileManager fileManager;

    public ModelPaths(FileManager fileManager) {
        this.fileManager = fileManager;
    }

}
