/*
 * Builds and memoizes one schema per message class in a process-wide instance. schemaFor returns a
 * cached schema when present. Otherwise it validates the class, reads its message info, and builds
 * either a message-set schema or a regular schema from lite or full helpers, with extension
 * support for proto2. putIfAbsent keeps the first schema stored, so concurrent callers for one
 * class end up sharing one instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Caches schemas for protocol buffer message classes. */
final class ProtoSchemaCache {
  public final SchemaLookup schemaLookup;
  public final ConcurrentHashMap schemaCache;

  public static final ProtoSchemaCache INSTANCE = new ProtoSchemaCache();

  public ProtoSchemaCache() {
  	schemaCache = new ConcurrentHashMap();
  	schemaLookup = new SchemaLookup();
  }

  public final ProtoSchema schemaFor(Class messageType) {
    ProtoChecks.checkNotNull(messageType, "messageType");
    ProtoSchema schema = (ProtoSchema) schemaCache.get(messageType);
    if (schema == null) {
      // Lite classes pass directly. Other classes must extend the full generated message class
      // when that class is known; if it is null, the check is skipped.
      if (!LiteGeneratedMessage.class.isAssignableFrom(messageType)) {
        Class generatedMessageClass = SchemaSupport.generatedMessageClass;
        if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
          throw new IllegalArgumentException(
              "Message classes must extend GeneratedMessage or GeneratedMessageLite");
        }
      }
      ProtoMessageInfo info = schemaLookup.infoFactory.messageInfoFor(messageType);
      // Message-set wire format gets a dedicated schema built from unknown-field handling,
      // extension handling and the default instance.
      if (info.isMessageSetWireFormat()) {
        if (LiteGeneratedMessage.class.isAssignableFrom(messageType)) {
          LiteUnknownFieldSchema unknownFields = SchemaSupport.liteUnknownFieldSchema;
          LiteExtensionSchema extensions = ExtensionSchemaHolder.lite;
          ProtoMessage defaultInstance = info.getDefaultInstance();
          schema = new ProtoMessageSetSchema<>(unknownFields, extensions, defaultInstance);
        } else {
          FullUnknownFieldSchema unknownFields = SchemaSupport.proto2UnknownFieldSchema;
          FullExtensionSchema extensions = ExtensionSchemaHolder.full;
          // The full extension schema is required here; if it is null, an IllegalStateException is
          // thrown instead of building a schema without it.
          if (extensions == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
          }
          ProtoMessage defaultInstance = info.getDefaultInstance();
          schema = new ProtoMessageSetSchema<>(unknownFields, extensions, defaultInstance);
        }
      } else {
        boolean isLite = LiteGeneratedMessage.class.isAssignableFrom(messageType);
        SyntaxVersion proto2 = SyntaxVersion.PROTO2;
        if (isLite) {
          if (info.getSyntax() == proto2) {
            schema = ProtoMessageSchema.newSchema(info, InstanceSchemaHolder.lite, ListSchemaHolder.lite,
                SchemaSupport.liteUnknownFieldSchema, ExtensionSchemaHolder.lite, MapSchemaHolder.lite);
          } else {
            // Non-proto2 lite messages are built with a null extension schema; only proto2 gets
            // extension handling.
            schema = ProtoMessageSchema.newSchema(info, InstanceSchemaHolder.lite, ListSchemaHolder.lite,
                SchemaSupport.liteUnknownFieldSchema, null, MapSchemaHolder.lite);
          }
        } else if (info.getSyntax() == proto2) {
          FullInstanceSchema instances = InstanceSchemaHolder.full;
          ListSchemaHolder.FullListSchema lists = ListSchemaHolder.full;
          FullUnknownFieldSchema unknownFields = SchemaSupport.proto2UnknownFieldSchema;
          FullExtensionSchema extensions = ExtensionSchemaHolder.full;
          if (extensions == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
          }
          schema = ProtoMessageSchema.newSchema(info, instances, lists, unknownFields, extensions,
              MapSchemaHolder.full);
        } else {
          schema = ProtoMessageSchema.newSchema(info, InstanceSchemaHolder.full, ListSchemaHolder.full,
              SchemaSupport.proto3UnknownFieldSchema, null, MapSchemaHolder.full);
        }
      }
      // If another thread stored a schema first, that one is returned and the schema just built is
      // discarded.
      ProtoSchema previous = (ProtoSchema) schemaCache.putIfAbsent(messageType, schema);
      if (previous != null) {
        return previous;
      }
    }
    return schema;
  }
}
