/*
 * Packs many single-method interfaces into one class. The immutable kind, set at construction,
 * picks the branch that apply, readJson and get take. apply converts its argument according to
 * kind: building pairs, checking lists, reading pair parts, wrapping entries and converting media
 * Bundles. readJson turns JSON objects into crash report values through builders, and get supplies
 * a temp file permission attribute. The remaining methods have only a default branch and behave
 * the same for every kind. Thread frame parsing reuses the class through an instance of kind 9,
 * which readJson has no case for, so each frame goes through ReportJsonParser.readValue.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import androidx.media3.common.FlagSet;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.extractor.Extractor;
import androidx.media3.session.CommandButton;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl;
import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CompositeFunctionHolder implements
    ObjectFunction,
    Mappers.Mapper,
    ReportJsonParser.ObjectParser,
    RegistrarProcessor,
    BundleConverters.FromBundle,
    BundleConverters.ToBundle,
    TempFileFactory.NioFactory.PermissionSupplier,
    PrimitiveConstructor.PrimitiveConstructionFunction,
    ListenerSet.IterationFinishedEvent,
    BitmapFactoryImageDecoder.BitmapDecoder,
    CacheKeyFactory,
    ComponentCreator {
  /**
   * Branch selector read by apply, readJson and get; a value with no matching case lands in
   * apply's Cue default, readJson's readValue fallback or get's IOException.
   */
  public final int kind;

  public CompositeFunctionHolder(int kind) {
    this.kind = kind;
  }

  public CompositeFunctionHolder(EmptyIterable emptyIterable, int kind) {
    this.kind = kind;
  }

  /**
   * Casts arg to the type its kind expects, so passing the wrong type throws ClassCastException;
   * for example kind 5 has no case here and treats arg as a Cue.
   */
  @Override
  public Object apply(Object arg) {
    switch (kind) {
      // Puts arg in the first slot and null in the second; case 2 does the same for an unordered
      // pair.
      case 0: {
        int index = EmptyIterable.SHARED_INDEX;
        return new NodePair.Ordered<>(arg, null);
      }

      case 1: {
        int index = EmptyIterable.SHARED_INDEX;
        new NodePair.Ordered<>(null, arg);
        throw null;
      }

      case 2: {
        int index = EmptyIterable.SHARED_INDEX;
        return new NodePair.Unordered<>(arg, null);
      }

      // contains compares with equals, so this is true only when the list holds the String class
      // object itself: [String.class, Integer.class] gives true, ["a", "b"] gives false.
      case 13: {
        List list = (List) arg;
        int marker = SignatureFilters.marker;
        return list.contains(String.class);
      }

      case 14: {
        List list = (List) arg;
        int marker = SignatureFilters.marker;
        return list.contains(Throwable.class);
      }

      // Cases 15 and 16 read the two components of a ValuePair, first and second respectively.
      case 15:
        return ((ValuePair) arg).first;

      case 16:
        return ((ValuePair) arg).second;

      case 17: {
        Map.Entry entry = (Map.Entry) arg;
        return new EntryViews.EntryView<>(entry);
      }

      // Hands the Extractor to the static helper on BundledExtractorsAdapter and returns its
      // result unchanged.
      case 23:
        return BundledExtractorsAdapter.a((Extractor) arg);

      // Cases 26, 27 and the default turn objects into Bundles, while 28 goes the other way and
      // rebuilds a Cue from a Bundle.
      case 26:
        return ((CommandButton) arg).toBundle();

      case 27:
        return ((Cue) arg).toSerializableBundle();

      case 28:
        return Cue.fromBundle((Bundle) arg);

      // Every kind not listed above, for example 3 or 9, ends here.
      default:
        return ((Cue) arg).toBinderBasedBundle();
    }
  }

  /**
   * Ignores kind and returns the registrar's own component list.
   */
  @Override
  public List getComponents(ComponentRegistrar r) {
    switch (kind) {
      default:
        return r.getComponents();
    }
  }

  /**
   * Ignores kind; the key comes entirely from the static helper on CacheKeyFactory.
   */
  @Override
  public String buildCacheKey(DataSpec dataSpec) {
    switch (kind) {
      default:
        return CacheKeyFactory.b(dataSpec);
    }
  }

  /**
   * Each case expects the reader at the start of one JSON object and consumes exactly that object,
   * matching fields by name. Unknown names are skipped and absent ones are never set on the
   * builder, so key order does not matter.
   */
  @Override
  public Object readJson(JsonReader reader) throws IOException {
    switch (kind) {
      case 4:
        final EncoderConfig unused = ReportJsonParser.encoder;
        CrashReport.ExitInfo.NativeLibrary.Builder builder = CrashReport.ExitInfo.NativeLibrary.builder();

        reader.beginObject();
        while (reader.hasNext()) {
          switch (reader.nextName()) {
            case "libraryName":
              builder.setLibraryName(reader.nextString());
              break;

            case "arch":
              builder.setArch(reader.nextString());
              break;

            case "buildId":
              builder.setBuildId(reader.nextString());
              break;

            // skipValue consumes a whole value, nested objects and arrays included, keeping the
            // loop aligned on the next name.
            default:
              reader.skipValue();
              break;
          }
        }
        // Consuming the closing brace leaves the reader just past this object, which parseArray
        // and the enclosing loops rely on to continue.
        reader.endObject();

        return builder.build();

      case 5:
        final EncoderConfig unused1 = ReportJsonParser.encoder;
        final CrashReport.FilesPayload.FileEntry.Builder builder1 = new FileEntryImpl.Builder();

        reader.beginObject();
        while (reader.hasNext()) {
          switch (reader.nextName()) {
            case "filename":
              builder1.setFilename(reader.nextString());
              break;

            case "contents":
              // Contents arrive as Base64 text without line breaks and are stored as raw bytes,
              // e.g. "AQI=" becomes the two bytes 1 and 2.
              byte[] value = Base64.decode(reader.nextString(), Base64.NO_WRAP);
              builder1.setContents(value);
              break;

            default:
              reader.skipValue();
              break;
          }
        }
        reader.endObject();

        return builder1.build();

      case 6:
        final EncoderConfig unused2 = ReportJsonParser.encoder;
        final CrashReport.Session.SessionEvent.RolloutAssignment.Builder builder2 = CrashReport.Session.SessionEvent.RolloutAssignment.builder();

        reader.beginObject();
        while (reader.hasNext()) {
          switch (reader.nextName()) {
            case "parameterKey":
              builder2.setParameterKey(reader.nextString());
              break;

            case "templateVersion":
              builder2.setTemplateVersion(reader.nextLong());
              break;

            // The nested object is read inline with the same skip rule, built, and only then
            // attached, so its fields may come in any order.
            case "rolloutVariant":
              final CrashReport.Session.SessionEvent.RolloutAssignment.RolloutVariant.Builder parameterBuilder = CrashReport.Session.SessionEvent.RolloutAssignment.RolloutVariant.builder();

              reader.beginObject();
              while (reader.hasNext()) {
                switch (reader.nextName()) {
                  case "variantId":
                    parameterBuilder.setVariantId(reader.nextString());
                    break;

                  case "rolloutId":
                    parameterBuilder.setRolloutId(reader.nextString());
                    break;

                  default:
                    reader.skipValue();
                    break;
                }
              }
              reader.endObject();

              builder2.setRolloutVariant(parameterBuilder.build());
              break;

            case "parameterValue":
              builder2.setParameterValue(reader.nextString());
              break;

            default:
              reader.skipValue();
              break;
          }
        }
        reader.endObject();

        return builder2.build();

      case 7:
        final EncoderConfig unused3 = ReportJsonParser.encoder;
        final CrashReport.Session.SessionEvent.Application.Execution.ThreadInfo.Builder builder3 = CrashReport.Session.SessionEvent.Application.Execution.ThreadInfo.builder();

        reader.beginObject();
        while (reader.hasNext()) {
          switch (reader.nextName()) {
            case "name":
              builder3.setName(reader.nextString());
              break;

            case "importance":
              builder3.setImportance(reader.nextInt());
              break;

            // Each array element is parsed by a kind 9 instance, which falls through to
            // ReportJsonParser.readValue.
            case "frames":
              builder3.setFrames(ReportJsonParser.parseArray(reader, new CompositeFunctionHolder(9)));
              break;

            default:
              reader.skipValue();
              break;
          }
        }
        reader.endObject();

        return builder3.build();

      case 8:
        final EncoderConfig unused4 = ReportJsonParser.encoder;
        final CrashReport.Session.SessionEvent.Application.Execution.BinaryImage.Builder builder4 = CrashReport.Session.SessionEvent.Application.Execution.BinaryImage.builder();

        reader.beginObject();
        while (reader.hasNext()) {
          switch (reader.nextName()) {
            case "baseAddress":
              builder4.setBaseAddress(reader.nextLong());
              break;

            case "size":
              builder4.setSize(reader.nextLong());
              break;

            case "name":
              builder4.setName(reader.nextString());
              break;

            case "uuid":
              // Unlike contents, the uuid is decoded from Base64 and then turned back into text
              // with CrashReport.REPORT_CHARSET, so the builder receives the decoded string rather
              // than the Base64 form.
              String s = new String(Base64.decode(reader.nextString(), Base64.NO_WRAP), CrashReport.REPORT_CHARSET);
              builder4.setUuid(s);
              break;

            default:
              reader.skipValue();
              break;
          }
        }
        reader.endObject();

        return builder4.build();
    }

    // Reached by every kind outside 4 to 8.
    return ReportJsonParser.readValue(reader);
  }

  /**
   * Ignores kind; a key that is not an AesCmacKey fails the cast with ClassCastException.
   */
  @Override
  public Object constructPrimitive(final Key key) throws GeneralSecurityException {
    switch (kind) {
      default:
        return new ChunkedAesCmacImpl((AesCmacKey) key);
    }
  }

  /**
   * Ignores kind and forwards to the decoder factory helper, passing length before data.
   */
  @Override
  public Bitmap decode(byte[] data, int length) {
    switch (kind) {
      default:
        return BitmapFactoryImageDecoder.Factory.a(length, data);
    }
  }

  /**
   * Ignores kind: gathers all ContainerEntry values from the container and pairs them with the
   * single process-wide SharedRegistry.
   */
  @Override
  public Object createComponent(ComponentSource container) {
    switch (kind) {
      default:
        Set<ContainerEntry> entries = container.setOf(ContainerEntry.class);
        SharedRegistry registry = SharedRegistry.instance;
        // Double-checked creation: the unlocked read skips locking once the registry exists, and
        // the re-read under the class lock stops two threads that both saw null from each creating
        // a registry.
        if (registry == null) {
          synchronized (SharedRegistry.class) {
            registry = SharedRegistry.instance;
            if (registry == null) {
              registry = new SharedRegistry();
              SharedRegistry.instance = registry;
            }
          }
        }

        return new CombinedProvider(entries, registry);
    }
  }

  /**
   * Only kind 18 yields an attribute: owner read and write, with no group or other access. Any
   * other kind throws IOException naming the default FileSystem.
   */
  @Override
  public FileAttribute get() throws IOException {
    switch (kind) {
      case 18:
        final TempFileFactory.NioFactory.PermissionSupplier unused18 = TempFileFactory.NioFactory.permissionSupplier;
        return PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rw-------"));
    }

    final TempFileFactory.NioFactory.PermissionSupplier unused18 = TempFileFactory.NioFactory.permissionSupplier;
    throw new IOException("unrecognized FileSystem type " +
    FileSystems.getDefault());
  }

  /**
   * Ignores kind; casts the listener and forwards it with the flags to the static helper on
   * BasePreloadManager.
   */
  @Override
  public void invoke(Object listener, FlagSet flags) {
    BasePreloadManager.f((BasePreloadManager.Listener) listener, flags);
  }
}
