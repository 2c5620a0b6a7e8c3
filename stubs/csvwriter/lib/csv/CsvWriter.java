/*
 * Stand-in for a lib.csv CSV writer, which no registry here serves. It offers only what the app
 * calls: CsvWriter(Writer), writeRow(String[]) and close(). Rows end with CRLF; a field holding a
 * comma, a double quote, CR or LF is quoted as RFC 4180 says (inner quotes doubled); null is an
 * empty field.
 */
package lib.csv;

import java.io.IOException;
import java.io.Writer;

public class CsvWriter {
    private final Writer writer;

    public CsvWriter(Writer writer) {
        this.writer = writer;
    }

    public void writeRow(String[] fields) throws IOException {
        StringBuilder row = new StringBuilder();
        for (int i = 0; i < fields.length; i++) {
            if (i > 0) row.append(',');
            String field = fields[i] == null ? "" : fields[i];
            if (field.indexOf(',') >= 0 || field.indexOf('"') >= 0 || field.indexOf('\n') >= 0 || field.indexOf('\r') >= 0) {
                row.append('"').append(field.replace("\"", "\"\"")).append('"');
            } else {
                row.append(field);
            }
        }
        writer.write(row.append("\r\n").toString());
    }

    public void close() throws IOException {
        writer.close();
    }
}
