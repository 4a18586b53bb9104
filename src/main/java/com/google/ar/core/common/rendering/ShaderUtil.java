/*
 * createProgram compiles each source with loadShader, attaches both shaders and links them. A
 * failed compile or link becomes an IllegalStateException carrying GL's info log, while
 * checkGLError only logs and never throws. Every call needs a current GL context on the calling
 * thread.
 */
package com.google.ar.core.common.rendering;

import android.opengl.GLES20;
import android.util.Log;

/**
 * Compiles GLSL shader pairs into programs and reports GL errors, for the AR renderers.
 * (The app's own copy of ARCore's sample helper.)
 */
public final class ShaderUtil {
    private static final String TAG = "ShaderUtil";

    /**
     * No instances; every member is static.
     */
    private ShaderUtil() {
    }

    /** Compiles both shaders and links them into a program; throws if either step fails. */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // A zero link status means failure, and the program is deleted before throwing so it is
        // not left behind.
        if (status[0] == 0) {
            String log = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            throw new IllegalStateException("Program link failed: " + log);
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // Same check for compilation, e.g. a syntax error gives status 0 and its log in the
        // exception.
        if (status[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new IllegalStateException("Shader compile failed: " + log);
        }
        return shader;
    }

    /** Logs every pending GL error under the given label. */
    public static void checkGLError(String label) {
        int error;
        // Each glGetError call returns and clears one recorded error, so the loop runs until
        // GL_NO_ERROR to report them all.
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Log.e(TAG, label + ": glError " + error);
        }
    }
}
