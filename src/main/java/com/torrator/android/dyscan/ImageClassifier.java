/*
 * Sets up a TensorFlow Lite interpreter from an in-memory model, a label list read from the app
 * assets, and a direct input buffer for subclasses to fill. Construction order matters: the model
 * buffer is kept and the interpreter built before labels load, so a failing label read still
 * propagates IOException.
 */
package com.torrator.android.dyscan;

import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;

import org.tensorflow.lite.Interpreter;

public abstract class ImageClassifier {
  public final CameraState listener;
  /**
   * 326880 ints, one per pixel, which matches the input buffer size below divided by three.
   */
  public final int[] pixels = new int[326880];

  public Interpreter interpreter;
  public final String[] labels;

  public final ByteBuffer inputBuffer;
  public final Interpreter.Options options = new Interpreter.Options();

  /**
   * options is a field initializer, so it exists before the interpreter is built here.
   */
  public ImageClassifier(Context context, ByteBuffer modelBuffer, CameraState listener)
      throws IOException {
    this.modelBuffer = modelBuffer;
    interpreter = new Interpreter(modelBuffer, options);
    labels = loadLabels(context.getResources());
    this.listener = listener;
    // Three bytes per pixel.
    inputBuffer =
        ByteBuffer.allocateDirect(980640);
    // Native byte order matches what the interpreter expects when it reads the direct buffer.
    inputBuffer.order(ByteOrder.nativeOrder());
  }

  // Loads labels from the label file into a list of strings.
  public static String[] loadLabels(Resources resources) throws IOException {
    ArrayList<String> result = new ArrayList<>();
    BufferedReader r =
        new BufferedReader(new InputStreamReader(resources.getAssets().open("dyscan_labels.txt")));
    String line;
    // Each line of the label file becomes one label, in file order.
    while ((line = r.readLine()) != null) {
      result.add(line);
    }
    r.close();
    return result.toArray(new String[result.size()]);
  }

  public final HashMap resultCache = new HashMap<>();
  public ByteBuffer modelBuffer;
}
