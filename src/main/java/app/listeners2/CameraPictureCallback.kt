package app.listeners2

import android.graphics.Bitmap
import android.graphics.Matrix
import android.hardware.Camera
import android.provider.MediaStore
import android.util.Pair
import com.ellenia.direto.fragments.CameraFragment
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_ml.zznq
import com.google.android.gms.internal.firebase_ml.zzoe
import com.google.android.gms.internal.firebase_ml.zzqn
import com.google.android.gms.internal.firebase_ml.zzqo
import com.google.android.gms.internal.firebase_ml.zzsa
import com.google.android.gms.internal.firebase_ml.zzsh
import com.google.android.gms.internal.firebase_ml.zzsk
import com.google.android.gms.internal.firebase_ml.zzsl
import com.google.android.gms.internal.firebase_ml.zzsn
import com.google.android.gms.internal.firebase_ml.zzta
import com.google.android.gms.internal.firebase_ml.zztc
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.vision.Frame
import com.google.firebase.FirebaseApp
import com.google.firebase.ml.common.FirebaseMLException
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer
import helpers.FragmentFactoryHelper
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.Collections

class CameraPictureCallback(val fragment: CameraFragment) : Camera.PictureCallback {
    override fun onPictureTaken(data: ByteArray, camera: Camera) {
        val flag = CameraFragment.DEFAULT_FLAG
        camera.startPreview()
        val file = File(fragment.picturePath)
        if (file.exists()) {
            val uri = fragment.pictureUri ?: return
            val fos = FileOutputStream(file)
            fos.write(data)
            fos.close()
            val activity = fragment.activity
            if (activity != null) {
                val imageFlag = FirebaseVisionImage.g
                val imageLogger = zzsl.a
                val contentResolver = activity.contentResolver
                var scale = 1.0f
                // Load the picture and apply its EXIF orientation
                val bitmap: Bitmap = try {
                    var loaded = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                    val orientation = zzsl.a(contentResolver, uri)
                    var matrix: Matrix? = Matrix()
                    val width = loaded.width
                    val height = loaded.height
                    when (orientation) {
                        2 -> {
                            matrix = Matrix()
                            matrix.postScale(-1.0f, 1.0f)
                        }
                        3 -> {
                            matrix.postRotate(180.0f)
                        }
                        4 -> {
                            matrix.postScale(1.0f, -1.0f)
                        }
                        5 -> {
                            matrix.postRotate(90.0f)
                            matrix.postScale(-1.0f, 1.0f)
                        }
                        6 -> {
                            matrix.postRotate(90.0f)
                        }
                        7 -> {
                            matrix.postRotate(-90.0f)
                            matrix.postScale(-1.0f, 1.0f)
                        }
                        8 -> {
                            matrix.postRotate(-90.0f)
                        }
                        else -> matrix = null
                    }
                    if (matrix != null) {
                        val transformed = Bitmap.createBitmap(loaded, 0, 0, width, height, matrix, true)
                        if (loaded !== transformed) {
                            loaded.recycle()
                            loaded = transformed
                        }
                    }
                    loaded
                } catch (e: FileNotFoundException) {
                    val logger = zzsl.a
                    val uriText = uri.toString()
                    logger.d("MLKitImageUtils", FragmentFactoryHelper.concat(uriText.length + 21, "Could not open file: ", uriText), e)
                    throw e
                }
                val imageBitmap = FirebaseVisionImage(bitmap).c()
                val rotationMatrix = Matrix()
                rotationMatrix.postRotate(90.0f)
                val rotated = Bitmap.createBitmap(imageBitmap, 0, 0, imageBitmap.width, imageBitmap.height, rotationMatrix, true)
                val image = FirebaseVisionImage(rotated)
                val visionFlag = FirebaseVision.b
                val app = FirebaseApp.d()
                app.a()
                val mlContext: zzqn = (app.d.get(FirebaseVision::class.java) as FirebaseVision).a
                val recognizers = FirebaseVisionTextRecognizer.n
                val recognizer: FirebaseVisionTextRecognizer = synchronized(FirebaseVisionTextRecognizer::class.java) {
                    Preconditions.k(mlContext, "MlKitContext must not be null")
                    Preconditions.k(mlContext.a(), "Persistence key must not be null")
                    val key = zztc.a(mlContext)
                    val map: MutableMap<zztc, FirebaseVisionTextRecognizer> = FirebaseVisionTextRecognizer.n
                    var found = map[key]
                    if (found == null) {
                        found = FirebaseVisionTextRecognizer(key, null, 1)
                        map[key] = found
                    }
                    found
                }
                var rotation = 1
                Preconditions.b(recognizer.l != null || recognizer.m != null,
                        "Either on-device or cloud text recognizer should be enabled.")
                val onDevice: zzsh? = recognizer.l
                val task: Task<*>
                if (onDevice != null) {
                    val frame: Frame = synchronized(image) {
                        if (image.d == null) {
                            val builder = Frame.Builder()
                            if (image.b != null) {
                                var format = 842094169
                                if (image.c.d != 17) {
                                    if (image.c.d != 842094169) {
                                        throw IllegalStateException("Must be one of: IMAGE_FORMAT_NV21, IMAGE_FORMAT_YV12")
                                    }
                                    // Convert YV12 data to NV21
                                    val buffer = image.b
                                    val converter = zzsk.a
                                    buffer.rewind()
                                    val limit = buffer.limit()
                                    val bytes = ByteArray(limit)
                                    buffer.get(bytes, 0, limit)
                                    image.b = ByteBuffer.wrap(zzsk.c(bytes))
                                    val metadataBuilder = FirebaseVisionImageMetadata.Builder()
                                    metadataBuilder.d = 17
                                    val width = image.c.a
                                    Preconditions.b(width > 0, "Image buffer width should be positive.")
                                    metadataBuilder.a = width
                                    val height = image.c.b
                                    Preconditions.b(height > 0, "Image buffer height should be positive.")
                                    metadataBuilder.b = height
                                    val imageRotation = image.c.c
                                    Preconditions.a(imageRotation == 0 || imageRotation == 1 || imageRotation == 2 || imageRotation == 3)
                                    metadataBuilder.c = imageRotation
                                    image.c = FirebaseVisionImageMetadata(metadataBuilder.a, metadataBuilder.b, imageRotation,
                                            metadataBuilder.d, null)
                                }
                                val buffer = image.b
                                val width = image.c.a
                                val height = image.c.b
                                val imageFormat = image.c.d
                                if (imageFormat != 17) {
                                    if (imageFormat != 842094169) {
                                        format = 0
                                    }
                                } else {
                                    format = 17
                                }
                                builder.b(buffer, width, height, format)
                                val imageRotation = image.c.c
                                if (imageRotation != 0) {
                                    if (imageRotation != 1) {
                                        if (imageRotation != 2) {
                                            if (imageRotation != 3) {
                                                throw IllegalArgumentException(StringBuilder(29)
                                                        .append("Invalid rotation: ").append(imageRotation).toString())
                                            }
                                            rotation = 3
                                        } else {
                                            rotation = 2
                                        }
                                    }
                                } else {
                                    rotation = 0
                                }
                                builder.a.a.e = rotation
                            } else {
                                val frameBitmap = image.c()
                                val width = frameBitmap.width
                                val height = frameBitmap.height
                                val builtFrame = builder.a
                                builtFrame.c = frameBitmap
                                val frameMetadata = builtFrame.a
                                frameMetadata.a = width
                                frameMetadata.b = height
                            }
                            val timestamp = image.f
                            builder.a.a.d = timestamp
                            image.d = builder.a()
                        }
                        image.d
                    }
                    val frameMetadata = frame.a
                    task = if (frameMetadata.a >= 32 && frameMetadata.b >= 32) onDevice.m.b(onDevice.l, zzsn(image, frame))
                    else Tasks.d(FirebaseMLException("Image width and height should be at least 32!", 3))
                } else {
                    val cloud: zzta = recognizer.m
                    val defaultFeature = zzoe.CLOUD_TEXT_DETECT
                    val feature = if (cloud.q.b == 2) zzoe.CLOUD_DOCUMENT_TEXT_DETECT else defaultFeature
                    zzqo.a(cloud.p, 1).b(zznq.zzad.u(), feature)
                    val width: Int
                    val height: Int
                    if (image.c != null) {
                        val sideways = image.c.c == 1 || image.c.c == 3
                        val metadata = image.c
                        width = if (sideways) metadata.b else metadata.a
                        height = if (sideways) image.c.a else image.c.b
                    } else {
                        width = image.c().width
                        height = image.c().height
                    }
                    // Scale down to fit within 1024x768 before sending to the cloud
                    val min = Math.min(1024f / width, 768f / height)
                    val bytes: ByteArray?
                    if (min < 1.0f) {
                        val sourceBitmap = image.c()
                        val scaleMatrix = Matrix()
                        scaleMatrix.postScale(min, min)
                        bytes = zzsk.a(Bitmap.createBitmap(sourceBitmap, 0, 0, image.a.width, image.a.height,
                                scaleMatrix, true))
                        scale = min
                    } else {
                        bytes = image.b(true)
                    }
                    val pair = Pair.create(bytes, scale)
                    task = if (pair.first == null) {
                        Tasks.d(FirebaseMLException("Can not convert the image format", 3))
                    } else {
                        val features = Collections.singletonList(cloud.m)
                        cloud.n.b(cloud.l, zzsa(pair.first, pair.second, features, cloud.o))
                    }
                }
                task.f(MultiListener(fragment, 3))
            }
        }
        fragment.capturing = false
    }
}
