/*
 * Uploads one image from a content URI as a queued job, and keeps a placeholder row in the local
 * photo table while the upload runs. onAdded saves a Photo under the upload id with moderation
 * control on. fetchStatus compresses the image to a JPEG file and posts it as multipart data, and
 * onSuccess replaces the placeholder with the photo the server returns. onCancel deletes the
 * placeholder. Each step posts a PhotoUploadedEvent so the gallery reloads its list.
 */
package com.galririo.facebookphotos;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.birbit.android.jobqueue.Params;
import com.galririo.common.ImageUtils;
import com.galririo.common.IntentUtils;
import com.galririo.common.IoUtils;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;
import com.galririo.profile.User;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class PhotoUploadJob extends FetchStatusJob<PhotoContainer> {
    transient ApiClient apiClient;
    transient EventBus eventBus;
    transient String userId;
    private String uploadId;
    private Uri photoUri;

    public PhotoUploadJob(Uri photoUri, String uploadId) {
        // Priority 4 and not marked persistent. singleInstanceBy keys the job on the upload id, so
        // id abc gives upload_photoabc, and at most one job per key waits in the queue.
        super(new Params(4).singleInstanceBy("upload_photo" + uploadId));
        this.photoUri = photoUri;
        this.uploadId = uploadId;
    }

    @Override
    public void onAdded() {
        // Store a placeholder photo under the upload id until the server answers
        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper wrapper) {
                // Relies on userId having been injected before onAdded runs, since the injector is
                // what sets it.
                User user = User.findByUserIdUsing(wrapper, PhotoUploadJob.this.userId);
                Photo photo = new Photo();
                photo.setProfile(user);
                photo.setPhotoId(PhotoUploadJob.this.uploadId);
                photo.setProfilePhoto(Boolean.valueOf(false));
                // With moderation control true, PhotosAdapter will not open the placeholder,
                // because the owner's photos open only when the flag is false.
                photo.setModerationControl(Boolean.valueOf(true));
                photo.save(wrapper);
                // Posting true here makes the gallery reload and show the placeholder at once.
                PhotoUploadJob.this.eventBus.post(new PhotoUploadedEvent(true));
            }
        });
    }

    @Override
    public void execute(AppComponent2 component) {
        component.inject(this);
    }

    @Override
    public retrofit2.Response<ApiResponse<PhotoContainer>> fetchStatus() throws Throwable {
        File file = createCompressedFile(this.photoUri);
        String contentType = getApplicationContext().getContentResolver().getType(this.photoUri);
        // When the resolver reports no type, image/jpeg is assumed.
        if (contentType == null) {
            contentType = "image/jpeg";
        }
        // The part is named photo and carries the compressed file's name; execute() blocks until
        // the server answers.
        return this.apiClient.uploadPhotoFile(MultipartBody.Part.createFormData("photo", file.getName(), RequestBody.create(MediaType.parse(contentType), file))).execute();
    }

    @Override
    public void onSuccess(PhotoContainer container) throws Throwable {
        final PhotoContainer photoContainer = container;
        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper wrapper) {
                // Both changes run in the same transaction: the returned photo is saved first,
                // then the placeholder row with the upload id is removed.
                photoContainer.getPhoto().save(wrapper);
                Photo.deleteById(wrapper, PhotoUploadJob.this.uploadId);
                PhotoUploadJob.this.eventBus.post(new PhotoUploadedEvent(true));
            }
        });
    }

    @Override
    protected void onCancel(int error, Throwable throwable) {
        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper wrapper) {
                // Removing the placeholder and posting false lets the gallery show its upload
                // error and reload without the placeholder.
                Photo.deleteById(wrapper, PhotoUploadJob.this.uploadId);
                PhotoUploadJob.this.eventBus.post(new PhotoUploadedEvent(false));
            }
        });
    }

    // Rotates the image by its stored orientation and writes it as a JPEG file; null on I/O failure
    private File createCompressedFile(Uri uri) {
        // 0 means no rotation; it stays 0 when the cursor is null or empty, or lacks the column.
        int orientation = 0;
        FileOutputStream fos = null;
        File file;
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), uri);
            // The orientation column holds degrees; a value of 90 leads to rotateBitmap(bitmap,
            // 90).
            Cursor cursor = MediaStore.Images.Media.query(getApplicationContext().getContentResolver(), uri, new String[]{"orientation"});
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    int columnIndex = cursor.getColumnIndex("orientation");
                    // getColumnIndex returns -1 for a missing column, and this check skips that
                    // case.
                    if (columnIndex >= 0) {
                        orientation = cursor.getInt(columnIndex);
                    }
                }
                cursor.close();
            }
            if (orientation != 0) {
                bitmap = ImageUtils.rotateBitmap(bitmap, orientation);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The JPEG is compressed at quality 80 into memory first, then written to a new image
            // file in a single write.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes);
            file = IntentUtils.createImageFile(getApplicationContext());
            fos = new FileOutputStream(file);
            fos.write(bytes.toByteArray());
            fos.flush();
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            return null;
        } finally {
            // Runs on both success and failure; fos is still null if the failure came before the
            // file was opened.
            IoUtils.closeQuietly(fos);
        }
        return file;
    }
}
