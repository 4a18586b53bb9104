/*
 * Sets up an external OES texture and a two-attribute shader on the GL thread, then each frame
 * draws one four-vertex triangle strip sampling that texture. The positions never change, while
 * the Frame rewrites the texture coordinates only when the display geometry has changed, and
 * quadTexCoordsTransformed keeps them between frames. createOnGlThread must run before draw, which
 * returns without drawing while program is still 0.
 */
package com.google.ar.core.common.rendering;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.google.ar.core.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws the camera picture behind the AR scene: the session writes each camera frame into an
 * external texture (getTextureId), drawn here as a full-screen quad. (The app's own copy of
 * ARCore's sample helper.)
 */
public final class BackgroundRenderer {
    /**
     * Two floats per vertex: a_Position is a vec4, so GL fills z with 0 and w with 1.
     */
    private static final int COORDS_PER_VERTEX = 2;
    private static final int TEXCOORDS_PER_VERTEX = 2;
    private static final int FLOAT_SIZE = 4;

    // Full-screen quad in normalized device coordinates (triangle strip) and its texture coordinates.
    private static final float[] QUAD_COORDS = {-1.0f, -1.0f, -1.0f, +1.0f, +1.0f, -1.0f, +1.0f, +1.0f};
    /**
     * Each pair matches the vertex at the same index, with v at 1 on the bottom edge and 0 on the
     * top, e.g. vertex (-1,-1) samples (0,1).
     */
    private static final float[] QUAD_TEXCOORDS = {0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 0.0f};

    private static final String VERTEX_SHADER =
            "attribute vec4 a_Position;\n"
            + "attribute vec2 a_TexCoord;\n"
            + "varying vec2 v_TexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = a_Position;\n"
            + "  v_TexCoord = a_TexCoord;\n"
            + "}\n";

    /**
     * GLSL can sample an external OES image only through samplerExternalOES with this extension
     * enabled.
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 v_TexCoord;\n"
            + "uniform samplerExternalOES sTexture;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(sTexture, v_TexCoord);\n"
            + "}\n";

    private FloatBuffer quadCoords;
    private FloatBuffer quadTexCoords;
    /**
     * Starts as a copy of QUAD_TEXCOORDS, so it holds usable coordinates until the first transform
     * writes into it.
     */
    private FloatBuffer quadTexCoordsTransformed;

    private int program;
    private int positionAttrib;
    private int texCoordAttrib;
    /**
     * Stays -1 until createOnGlThread has generated the texture.
     */
    private int textureId = -1;

    public int getTextureId() {
        return textureId;
    }

    /** Makes the texture and the shader program; must run on the GL thread with a current context. */
    public void createOnGlThread(Context context) throws IOException {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        int target = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
        GLES20.glBindTexture(target, textureId);
        // External textures accept only clamp-to-edge wrapping and no mipmaps, hence these wrap
        // and filter settings.
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

        quadCoords = floatBuffer(QUAD_COORDS);
        quadTexCoords = floatBuffer(QUAD_TEXCOORDS);
        quadTexCoordsTransformed = floatBuffer(QUAD_TEXCOORDS);

        program = ShaderUtil.createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        GLES20.glUseProgram(program);
        positionAttrib = GLES20.glGetAttribLocation(program, "a_Position");
        texCoordAttrib = GLES20.glGetAttribLocation(program, "a_TexCoord");
        ShaderUtil.checkGLError("BackgroundRenderer.createOnGlThread");
    }

    /** Draws this frame's camera picture over the whole surface, under everything drawn afterwards. */
    public void draw(Frame frame) {
        if (frame == null || program == 0) {
            return;
        }
        if (frame.hasDisplayGeometryChanged()) {
            // The picture's texture coordinates follow the screen's rotation and aspect.
            quadTexCoords.rewind();
            // Both buffers are rewound so the transform reads all four input pairs and writes from
            // element 0.
            quadTexCoordsTransformed.rewind();
            frame.transformDisplayUvCoords(quadTexCoords, quadTexCoordsTransformed);
        }

        // No depth: the background must never hide what is drawn on top of it.
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        // Afterwards depth test and depth writes are turned back on, whatever their state was
        // before this draw.
        GLES20.glDepthMask(false);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUseProgram(program);

        quadCoords.rewind();
        // glVertexAttribPointer reads from a buffer's current position, so both buffers are
        // rewound every frame.
        quadTexCoordsTransformed.rewind();
        GLES20.glVertexAttribPointer(positionAttrib, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, 0, quadCoords);
        GLES20.glVertexAttribPointer(texCoordAttrib, TEXCOORDS_PER_VERTEX, GLES20.GL_FLOAT, false, 0, quadTexCoordsTransformed);
        GLES20.glEnableVertexAttribArray(positionAttrib);
        GLES20.glEnableVertexAttribArray(texCoordAttrib);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        // Disabling the arrays keeps them from affecting later draws by other renderers.
        GLES20.glDisableVertexAttribArray(positionAttrib);
        GLES20.glDisableVertexAttribArray(texCoordAttrib);

        GLES20.glDepthMask(true);
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        ShaderUtil.checkGLError("BackgroundRenderer.draw");
    }

    private static FloatBuffer floatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * FLOAT_SIZE)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values);
        // GL reads direct, native-order memory, and put leaves the position at the end, so it is
        // reset to 0 for readers.
        buffer.position(0);
        return buffer;
    }
}
