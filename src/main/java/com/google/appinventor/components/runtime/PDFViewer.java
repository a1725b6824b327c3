/*
 * Opens a PDF stored on external storage in whatever installed app can view PDFs. Both public
 * methods build a File from the caller's name and turn it into a Uri. On Android 7.0 and later
 * that Uri is a content Uri from FileProvider; before that it is a plain file Uri. They then fire
 * an ACTION_VIEW intent typed application/pdf. PDFViewer looks only in the public Downloads
 * folder, while PDF_View takes a path relative to the external storage root.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;

@DesignerComponent(
        version = 1,
        description = "<p>PDF viewer component for downloading or viewing the pdf.</p>",
        category = ComponentCategory.UTILS, nonVisible = true, iconName  = "images/pdf.png"
)


@SimpleObject
@UsesPermissions(permissionNames = "android.permission.INTERNET,android.permission.WRITE_EXTERNAL_STORAGE,android.permission.READ_EXTERNAL_STORAGE,android.permission.ACCESS_NETWORK_STATE")
public final class PDFViewer extends AndroidNonvisibleComponent implements Component {
    private static final String LOG_TAG = "PDFViewer";
    private String filename = "";
    private String filepath = "";
    private ComponentContainer container;
    private final Activity activity;
    private Context context;
    private Intent intent;
    private java.io.File file;
    private java.io.File form;
    private Uri path;
    private Uri uri;

    public PDFViewer(ComponentContainer container) {
        super(container.$form());
        Log.d("AppLauncher", "AppLauncher Created");
        this.container = container;
        context = container.$context();
        activity = container.$context();
    }

    @SimpleFunction(description = "Only Download Folder Files Support \n\n example - demo.pdf")
    public void PDFViewer(final String File_Name) {

        // The name is lowercased before the lookup, so "Demo.PDF" is opened as "demo.pdf" inside
        // Downloads.
        filename = File_Name.toLowerCase();
        file = new java.io.File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + filename);
        Uri pdfPath;
        // From API 24 a file Uri handed to another app throws FileUriExposedException, so a
        // content Uri is made through the FileProvider registered under the package name plus
        // ".provider". getUriForFile throws IllegalArgumentException if the file lies outside that
        // provider's configured paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pdfPath = FileProvider.getUriForFile(container.$context(), container.$context().getPackageName() + ".provider", file);
        } else {
            pdfPath = Uri.fromFile(file);
        }
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(pdfPath, "application/pdf");
        // setFlags replaces every flag, so it has to come before the addFlags calls. The read
        // grant lets the viewer open the content Uri, and no-history keeps the viewer out of the
        // back stack once the user leaves it.
        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // If no installed app handles application/pdf, the exception is swallowed and the call
        // returns with nothing shown and no event raised.
        try {
            activity.startActivity(pdfIntent);
        } catch (ActivityNotFoundException e) {
        }
    }

    @SimpleFunction(description = "Any Folder Files Support \n\n example - FolderName/demo.pdf")

    public void PDF_View(final String File_Path) {

        filepath = File_Path.toLowerCase();
        // The lowercased path is resolved under the external storage root, so "Docs/Demo.pdf"
        // opens docs/demo.pdf there; from here on the steps are the same as in PDFViewer.
        file = new java.io.File(Environment.getExternalStorageDirectory(), filepath);
        Uri pdfPath;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pdfPath = FileProvider.getUriForFile(container.$context(), container.$context().getPackageName() + ".provider", file);
        } else {
            pdfPath = Uri.fromFile(file);
        }
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(pdfPath, "application/pdf");
        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        try {
            activity.startActivity(pdfIntent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
