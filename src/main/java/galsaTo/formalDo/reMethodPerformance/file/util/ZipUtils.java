/*
 * Creates and extracts zip archives with java.util.zip. unzip and unzipFiltered walk the ZipFile
 * entries, rebuild each output path, refuse any that resolve outside the target folder, and copy
 * data through a 1 MiB buffer. zipFiles and zipFilesWithComment pass each source to the recursive
 * addToZip. Entry names and comments are converted through bytes between two charsets named by
 * StringDecoder values, in one direction when writing or extracting and in the other in
 * getEntryName and getEntryComment. zipEntries copies the entry list so it stays usable after the
 * archive is closed, and readZipNames builds on that.
 */
package galsaTo.formalDo.reMethodPerformance.file.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import codec.StringDecoder;

/**
 * Zip 파일 관련 작업 클래스
 */
public class ZipUtils {
    /**
     * 1 << 20 = 1,048,576 bytes, used for the copy buffers and for the buffered streams on the
     * writing side; unzip allocates a new buffer of this size for each file entry.
     */
    private static final int BUFFER_SIZE = 1 << 20;

    /**
     * zip 파일의 모든 항목을 지정한 디렉토리에 푼다.
     */
    public static void unzip(File zipFile, String outDir) throws IOException {
        File file = new File(outDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        ZipFile zip = new ZipFile(zipFile);
        for (Enumeration<?> entries = zip.entries(); entries.hasMoreElements(); ) {
            ZipEntry entry = (ZipEntry) entries.nextElement();
            InputStream in = zip.getInputStream(entry);
            // The entry name is joined to outDir as given, so entry "a/b.txt" under outDir "/x"
            // becomes "/x/a/b.txt" before the conversion below.
            String filename = outDir                    + File.separator                    + entry.getName();

            // Encodes the path with one StringDecoder charset and decodes the bytes with the
            // other; the resulting path is used for both the bounds check and the write.
            byte[] byteArr = filename.getBytes(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x4D, new byte[]{}));
            String originalName = new String(byteArr, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x4D));

            File outFile = new File(originalName);
            // 항목 이름이 대상 디렉토리 밖을 가리키지 않도록 확인
            if (!outFile.getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator)) {
                in.close();
                zip.close();
                throw new IOException("Zip entry is outside of the target dir: " + entry.getName());
            }
            // A directory entry only creates its folder; its stream is closed and it is skipped so
            // it is never opened as an output file.
            if (entry.isDirectory()) {
                outFile.mkdirs();
                in.close();
                continue;
            }
            // Parent folders are created here because a file entry can come before its directory
            // entry, or without one.
            if (!outFile.exists()) {
                File dir = outFile.getParentFile();
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                outFile.createNewFile();
            }
            OutputStream out = new FileOutputStream(outFile);
            byte[] buf = new byte[BUFFER_SIZE];
            int len;
            // Loops while read returns more than 0; -1 marks the end of the entry data.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            in.close();
            out.close();
        }
        zip.close();
    }

    /**
     * zip 파일의 항목 목록을 반환한다. 목록은 복사되고 zip 파일은 닫힌다.
     */
    public static Enumeration<?> zipEntries(File zipFile) throws IOException {
        ZipFile zip = new ZipFile(zipFile);
        // Collections.list copies every entry into a list first, so the returned enumeration does
        // not depend on the ZipFile closed on the next line.
        Enumeration<?> entries = Collections.enumeration(Collections.list(zip.entries()));
        zip.close();
        return entries;
    }

    /**
     * 이름에 filterStr 를 포함하는 항목만 풀고, 풀린 파일 리스트를 반환한다.
     */
    public static ArrayList<File> unzipFiltered(File zipFile, String outDir, String filterStr) throws IOException {
        ArrayList<File> extractedFiles = new ArrayList<File>();
        File file = new File(outDir);
        if (!file.exists()) {
            // mkdir creates only the last path level, unlike mkdirs in unzip; a missing parent is
            // created later by the mkdirs for the first written file entry.
            file.mkdir();
        }
        ZipFile zip = new ZipFile(zipFile);
        for (Enumeration<?> entries = zip.entries(); entries.hasMoreElements(); ) {
            ZipEntry entry = (ZipEntry) entries.nextElement();
            String name = entry.getName();
            // Case-sensitive substring match on the raw entry name: filter "img/" keeps
            // "res/img/a.png" and skips "IMG/b.png", and an empty filterStr keeps every entry.
            if (!name.contains(filterStr)) {
                continue;
            }
            InputStream in = zip.getInputStream(entry);
            String filename = outDir                    + File.separator                    + entry.getName();

            byte[] byteArr = filename.getBytes(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x4D, new byte[]{}));
            String originalName = new String(byteArr, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x4D));

            File outFile = new File(originalName);
            // 항목 이름이 대상 디렉토리 밖을 가리키지 않도록 확인
            if (!outFile.getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator)) {
                in.close();
                zip.close();
                throw new IOException("Zip entry is outside of the target dir: " + entry.getName());
            }
            // Matching directory entries are created but never added to the returned list, which
            // holds only written files.
            if (entry.isDirectory()) {
                outFile.mkdirs();
                in.close();
                continue;
            }
            if (!outFile.exists()) {
                File dir = outFile.getParentFile();
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                outFile.createNewFile();
            }
            OutputStream out = new FileOutputStream(outFile);
            byte[] buf = new byte[BUFFER_SIZE];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            in.close();
            out.close();
            // 4 풀린 파일을 리스트에 추가
            extractedFiles.add(outFile);
        }
        zip.close();
        return extractedFiles;
    }

    public static ArrayList<String> readZipNames(File zipFile) throws IOException {
        ArrayList<String> nameList = new ArrayList<String>();
        // Reads the detached copy made by zipEntries, so no ZipFile stays open while names are
        // converted.
        Enumeration<?> zipEntries = zipEntries(zipFile);
        while (zipEntries.hasMoreElements()) {
            ZipEntry zipEntry = (ZipEntry) zipEntries.nextElement();
            // 4 항목 이름의 인코딩 전환
            byte[] byteArr = (getEntryName(zipEntry)).getBytes(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x4D));
            nameList.add(new String(byteArr, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x4D, new byte[]{})));
        }
        return nameList;
    }

    /**
     * 파일 또는 디렉토리를 parentFolder 경로 아래 항목으로 zip 에 추가한다.
     */
    private static void addToZip(File folder, ZipOutputStream zipOut, String parentFolder) throws IOException {
        // 3  파일 압축 관련 conf
        String originalFolder = parentFolder                + (parentFolder.trim().length() == 0 ? "" : "/")                + folder.getName();

        // The entry path is parentFolder, then "/" when parentFolder is not blank, then the file
        // name: "" and "a.txt" give "a.txt", "docs" and "a.txt" give "docs/a.txt"; that path is
        // then converted between the two charsets.
        byte[] byteArr = originalFolder.getBytes(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x4D, new byte[]{}));
        String encodedFolder = new String(byteArr, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x4D));

        // 4  파일이 디렉토리가 아닐 때
        if (!folder.isDirectory()) {
            // 5 해당 파일을 압축 항목으로 기록하는 부분
            byte[] buffer = new byte[BUFFER_SIZE];
            // Each file becomes exactly one entry; directories get no entry of their own, so an
            // empty directory adds nothing to the archive.
            BufferedInputStream fileInput = new BufferedInputStream(new FileInputStream(folder), BUFFER_SIZE);
            zipOut.putNextEntry(new ZipEntry(encodedFolder));
            int len;
            while ((len = fileInput.read(buffer)) != -1) {
                // 6 정보를 RW 하기관련 loop 처리
                zipOut.write(buffer, 0, len);
            }
            fileInput.close();
            zipOut.flush();
            zipOut.closeEntry();
        } else {
            // 7 디렉토리 하위 항목을 재귀적으로 추가하는 부분
            File[] files = folder.listFiles();
            // Recurses with the converted path as the new parent, so nested files are named
            // relative to the top-level source.
            for (File file : files) {
                addToZip(file, zipOut, encodedFolder);
            }
        }
    }

    /**
     * @param zipFile 이름을 읽을 zip 항목
     * @return 인코딩 전환된 zip 항목 이름
     * @throws UnsupportedEncodingException
     */
    public static String getEntryName(ZipEntry zipFile) throws UnsupportedEncodingException {
        // 3 인코딩 Type 변환 관련 부분
        byte[] byteArr =
                (zipFile.getName()).getBytes(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x4D));
        // Converts in the direction opposite to addToZip and unzip: the name is encoded with the
        // charset they decode with and decoded with the one they encode with.
        return new String(byteArr, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x4D, new byte[]{}));
    }

    public static void zipFiles(Collection<File> srcFiles, File zipFile) throws IOException {
        ZipOutputStream zipOutParam = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile),
                BUFFER_SIZE));
        Iterator<File> iter = srcFiles.iterator();
        while (iter.hasNext()) {
            File fileToZip = (File) iter.next();
            // Each source is added at the archive root with an empty parent, so a directory source
            // "docs" stores its files as "docs/...".
            addToZip(fileToZip, zipOutParam, "");
        }
        // close finishes the archive by writing the central directory and closes the buffered and
        // file streams beneath it.
        zipOutParam.close();
    }

    /**
     * @param zipFile 주석을 읽을 zip 항목
     * @return 인코딩 전환된 zip 항목 주석, 주석이 없으면 null
     * @throws UnsupportedEncodingException
     */
    public static String getEntryComment(ZipEntry zipFile) throws UnsupportedEncodingException {
        // A missing comment returns null before getBytes is called on it.
        if (zipFile.getComment() == null) {
            return null;
        }
        byte[] byteArr =
                (zipFile.getComment()).getBytes(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x4D));
        return new String(byteArr, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x4D, new byte[]{}));
    }

    public static void zipFilesWithComment(Collection<File> srcFiles, File zipFile, String comment) throws IOException {
        ZipOutputStream zipOutParam = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile),
                BUFFER_SIZE));
        for (File fileToZip : srcFiles) {
            addToZip(fileToZip, zipOutParam, "");
        }
        // setComment only stores the text; close on the next line writes it into the archive's end
        // record, so it has to be set before closing.
        zipOutParam.setComment(comment);
        zipOutParam.close();
    }
}
