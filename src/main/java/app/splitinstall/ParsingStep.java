/*
 * A single parsing action that may fail with an I/O error or an XML pull parser error.
 */
package app.splitinstall;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

interface ParsingStep {

  void parse() throws IOException, XmlPullParserException;
}
