/*
 * Mutable builder that requires all four properties before it creates an immutable AutoFileRecord.
 * If any is missing, it throws one exception naming every missing property.
 */
package unnamed;

final class FileRecordBuilder extends FileRecordBase {
    public String fileOwner;
    public FileChecks fileChecks;
    public FilePurpose filePurpose;
    /**
     * Bit 0 marks that hasDifferentDmaOwner was set; build needs the whole byte to equal 1.
     */
    public byte hasDifferentDmaOwner;

    public final FileRecord build() {
        // One exception lists every gap, e.g. with only fileOwner set the message is "Missing
        // required properties: hasDifferentDmaOwner fileChecks filePurpose".
        if (this.hasDifferentDmaOwner != 1 || this.fileOwner == null || this.fileChecks == null || this.filePurpose == null) {
            StringBuilder sb = new StringBuilder();
            if (this.fileOwner == null) {
                sb.append(" fileOwner");
            }
            if ((this.hasDifferentDmaOwner & 1) == 0) {
                sb.append(" hasDifferentDmaOwner");
            }
            if (this.fileChecks == null) {
                sb.append(" fileChecks");
            }
            if (this.filePurpose == null) {
                sb.append(" filePurpose");
            }
            throw new IllegalStateException("Missing required properties:".concat(String.valueOf(sb)));
        }
        String str = this.fileOwner;
        FileChecks fileChecks = this.fileChecks;
        return new AutoFileRecord(str, fileChecks, this.filePurpose);
    }

    public FileRecordBuilder() {
    }
}
