/*
 * Copies and lists files on disk: copyDirectory recursively mirrors a folder, copyFileToExternal
 * copies one file into a folder under the external storage root, listAllFiles prints file paths
 * level by level, and collectFiles with getFiles gathers files into a shared static list. Both
 * copy methods catch every exception and log it through AppLogger instead of throwing.
 * collectFiles appends to fileList across calls, so getFiles, which clears that list first, is the
 * call that returns only the files under one path.
 */
package galsaTo.formalDo.reMethodPerformance.file.util;

import android.os.Environment;

import galsaTo.randomItem.logging.AppLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedList;

import codec.StringDecoder;

/**
 * 파일관련 유틸리티
 */
public class FileUtils {

    private static final String TAG = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0xde);

    /**
     * Shared by every call: collectFiles appends into it and returns this same instance, so a list
     * a caller already holds keeps growing, or is emptied, by later calls.
     */
    private static ArrayList<File> fileList = new ArrayList<File>();

    public static void copyDirectory(String sourceDir, String targetDir) {
        try {
            new File(targetDir).mkdirs();

            // list() returns null when sourceDir is not a readable directory; files.length then
            // throws, the catch below logs it, and nothing is copied.
            String[] files = new File(sourceDir).list();

            for (int i = 0; i < files.length; i++) {
                File sourceFile = null;
                // Keeps the separator from being doubled: with "/" as separator, both "a/" and "a"
                // give "a/x" for a child named x.
                if (sourceDir.endsWith(File.separator)) {
                    sourceFile = new File(sourceDir                                 + files[i]);
                } else {
                    sourceFile = new File(sourceDir + File.separator + files[i]);
                }

                // 3 파일일 경우 대상 경로로 복사
                if (sourceFile.isFile()) {
                    FileInputStream input = new FileInputStream(sourceFile);
                    FileOutputStream output = new FileOutputStream(targetDir                                + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0xDE, new byte[]{}) + sourceFile.getName().toString());


                    // Copies in 5 * 1024 = 5120-byte chunks; read returns -1 only at end of file,
                    // and each write uses len because the last chunk is usually shorter.
                    byte[] buff = new byte[5 * 1024];
                    int len;
                    while ((len = input.read(buff)) != -1) {
                        // 4  copy process 파일 복사
                        output.write(buff, 0, len);
                    }
                    output.flush();
                    output.close();
                    input.close();
                }
                // 5 폴더일 경우 재귀용법 적용
                if (sourceFile.isDirectory()) {
                    // Recursion copies a subfolder by extending both paths with the child name;
                    // the next call creates the target subfolder with mkdirs before copying into
                    // it.
                    copyDirectory(sourceDir                                + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0xDE, new byte[]{}) + files[i],
                            targetDir                                + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0xDE, new byte[]{}) + files[i]);
                }
            }
        } catch (Exception e) {
            // The method returns normally after printing and logging, so a caller cannot tell a
            // partial copy from a complete one.
            System.out.println(StringDecoder.decryptSeedFirst((byte) 0xDE, new byte[]{}, new byte[]{}));
            AppLogger.info(TAG, e.getMessage());
        }
    }

    /**
     * 지정한 위치 하위의 모든 파일 경로를 출력한다.
     * 반환되는 리스트는 탐색이 끝난 뒤 비어 있다.
     *
     * @param filePath 탐색할 경로
     * @return 탐색용 디렉토리 리스트
     */
    public static LinkedList<File> listAllFiles(String filePath) {

        // 3 탐색할 디렉토리를 담기위한 리스트 생성
        LinkedList<File> list = new LinkedList<File>();

        File rootDir = new File(filePath);
        File[] files = rootDir.listFiles();
        if (files == null) return list;
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                // 4 디렉토리일 경우 리스트에 추가
                list.add(files[i]);
            } else {
                System.out.println(files[i].getAbsolutePath());
            }
        }

        // 5 리스트에 디렉토리가 남아있는 동안 반복 처리
        File temp_file;
        // Directories are taken from the front of the queue and their subdirectories added at the
        // back, so all root-level files print first, then each directory's files one level deeper
        // at a time.
        while (!list.isEmpty()) {
            temp_file = list.removeFirst();
            if (temp_file.isDirectory()) {
                files = temp_file.listFiles();
                if (files == null) continue;
                // 6 기본 파일 루프 및 (디렉토리, 파일) 여부 확인
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        list.add(files[i]);
                    } else {
                        System.out.println(files[i].getAbsolutePath());
                    }
                }
            } else {
                System.out.println(temp_file.getAbsolutePath());
            }
        }
        return list;
    }

    @SuppressWarnings("resource")
    public static void copyFileToExternal(String src, String path, String fileName) {
        try {
            // 3 외부 저장소 상태 체크
            if (Environment.getExternalStorageState().equals(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0xDE)               )) {
                // path is appended straight onto the canonical storage root, so it needs its own
                // leading separator: a root "/sd" with path "/backup" gives "/sd/backup".
                File sdcard = new File(Environment.getExternalStorageDirectory().getCanonicalPath()                            + path);

                if (!sdcard.exists()) {
                    sdcard.mkdirs();
                }
                File inFile = new File(src);
                String inFileName = inFile.getName();
                // 4 입력 값 관련 파일 경로, 명칭 관련 부분 선언
                int extensionStart = inFileName.lastIndexOf(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0xDE, new byte[]{}));
                // Appends the part of the source name from the last match of the StringDecoder
                // value to its end; with no match extensionStart is -1, the substring starts at
                // the length and is empty, so fileName stays as given.
                fileName = fileName                                + inFileName.substring(extensionStart < 0 ? inFileName.length() : extensionStart                                        , inFileName.length());

                // 5 원본 파일 존재 여부 확인
                if (inFile.exists()) {
                    FileInputStream fis = null;
                    FileOutputStream fos = null;
                    // 6 파일 입출력 관련 스트림 처리관련 부분
                    fis = new FileInputStream(inFile.getCanonicalPath());
                    fos = new FileOutputStream(sdcard.getCanonicalPath() + File.separator + fileName);

                    int totalIn = 0;
                    byte[] buf = new byte[1444];
                    int nSize = 0;

                    // Copies in 1444-byte chunks and prints the running total after each read; a
                    // 3000-byte file read in full chunks prints 1444, 2888, 3000.
                    while ((nSize = fis.read(buf)) != -1) {
                        // 7 InputStream, OutputStream 관련 부분 구현
                        totalIn += nSize;
                        System.out.println(totalIn);
                        fos.write(buf, 0, nSize);
                    }
                    fis.close();
                    fos.close();
                }
            }
        } catch (Exception e) {
            System.out.println(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0xDE));
            AppLogger.info(TAG, e.getMessage());
        }
    }

    /**
     * 특정경로의 파일 리스트 취득하는 메소드
     *
     * @param path 하위 파일을 재귀적으로 수집할 경로
     */
    public static ArrayList<File> collectFiles(String path) {
        if (fileList == null) {
            fileList = new ArrayList<File>();
        }
        // 3 하위 파일 목록 조회
        File rootDir = new File(path);
        File[] files = rootDir.listFiles();

        // Returns null, not an empty list, when path cannot be listed; a recursive call that hits
        // this returns null, its result is ignored, and the outer loop goes on.
        if (files == null) {
            return null;
        }
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                // Nested files go into the same fileList, so the result is depth-first in
                // listFiles order and holds files only, never directories.
                collectFiles(files[i].getAbsolutePath());
            } else {
                fileList.add(files[i]);
            }
        }

        return fileList;
    }

    public static ArrayList<File> getFiles(String path) {
        // 3 기존 목록을 비우고 다시 수집
        fileList.clear();
        return collectFiles(path);
    }
}
