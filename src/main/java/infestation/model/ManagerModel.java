/*
 * Loads model definitions from text files into two static maps keyed by model name and answers
 * lookups from them. initialize creates the maps and a config data directory, then
 * parseAllGenericModelFiles lists the bundled .txt resources and the local config files and passes
 * each stream to parseModelFile. parseModelFile splits the stream into lines, preParseModelLine
 * splits lines on ";", and parseModelLine sorts each command by kind and edits the matching
 * ModelEntry. The static mode field picks which map the key lookups and puts use, and localFile
 * marks entries read from local files, so both are set around a parse and reset after it.
 * initialize must run before any lookup, because both maps are null until then.
 */
package infestation.model;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.client.Minecraft;

import unnamed.ModLoader;
import unnamed.h;
import unnamed.mod_Infestation;

public class ManagerModel{
	
	/**
	 * Generic entries by model name, the file name without ".txt". The map is a synchronized
	 * wrapper and stays null until initialize.
	 */
	private static Map modelEntryMap;
	/**
	 * Creature entries; parsing reaches this map only while mode is 1.
	 */
	private static Map modelCreatureMap;
	/**
	 * Read by getModelEntryByKey, putModelEntryByKey and getRandomModelEntry. The parse methods
	 * set it first and put it back to 0 at the end.
	 */
	private static int mode = 0; // 0 = Model, 1 = ModelCreature
	
	/**
	 * Builds a File named "config" under the File that Minecraft.b() returns.
	 */
	public static File getBaseConfigDir()
    {
        return new File(Minecraft.b(), "config");
    }
	
	/**
	 * mkdirs creates any missing parents, and its result is ignored, so a directory that already
	 * exists is fine. A second call replaces both maps, which drops earlier entries, and parses
	 * again. The method always returns true: checked parse errors are only logged.
	 */
	public static boolean initialize(){
		mod_Infestation.instance.log("ModelManager initialize()");
		File file = new File(getBaseConfigDir(), "/infestation/model/data");
    	file.mkdirs();
		modelEntryMap = Collections.synchronizedMap(new HashMap());
		modelCreatureMap = Collections.synchronizedMap(new HashMap());
		parseAllGenericModelFiles();
		mod_Infestation.instance.log("ModelManager initialize() Done!");
		return true;
	}
	
	/**
	 * Adds the given path to the system class loader's search path at run time.
	 */
	public static void addPath(String argPath) throws Exception{
	      File file = new File(argPath);
	            
	      URL url = file.toURL();
	      // The cast needs the system class loader to be a URLClassLoader; otherwise it throws
	      // ClassCastException.
	      URLClassLoader urlClassLoader = (URLClassLoader)ClassLoader.getSystemClassLoader();
	      Class urlClass =URLClassLoader.class;
	      // addURL is protected, so it is looked up by reflection and setAccessible lets invoke
	      // call it.
	      Method method  =urlClass.getDeclaredMethod("addURL",new Class[]{URL.class});
	      method.setAccessible(true);
	      method.invoke(urlClassLoader,new Object[]{url});
	   }

	private static void parseAllGenericModelFiles(){
		// Mode 0 sends every entry made during this parse to modelEntryMap.
		mode = 0;
		try {
			
			
			// Bundled files are listed through the class loader of h, from a plain directory or
			// from inside the jar.
			String resList[] = ManagerModel.getResourceListing(h.class, "infestation/asset/model/data/");
			ArrayList modelDataFiles = new ArrayList();
			ArrayList resListLocal = ManagerModel.getAllFilesFromDirectory("config/infestation/model/data/");
			ArrayList modelDataFilesLocal = new ArrayList();
			
			// Only names ending in ".txt" are kept. This also drops the empty name that the jar
			// listing returns for the directory itself, and any subfolder names.
			for(int i = 0; i < resList.length; i++){
				if(resList[i].endsWith(".txt")){
					modelDataFiles.add(resList[i]);
				}
			}
			
			for(int i = 0; i < resListLocal.size(); i++){
				if(((File)resListLocal.get(i)).getAbsolutePath().endsWith(".txt")){
					modelDataFilesLocal.add(resListLocal.get(i));
				}
			}

			mod_Infestation.instance.log("ModelManager Found: " + (modelDataFiles.size() + modelDataFilesLocal.size()) + " potential ModelData Files (" + join(modelDataFiles, ",") + "," + joinFileNames(modelDataFilesLocal, ",") + ")");
			for(int i = 0; i < modelDataFiles.size(); i++){
				// Each bundled file is opened by the same class loader that listed it, and the
				// name is passed on to become the model key.
				ManagerModel.parseModelFile(h.class.getClassLoader().getResourceAsStream("infestation/asset/model/data/" + (String)modelDataFiles.get(i)), (String)modelDataFiles.get(i));
			}
			
			// Local files are parsed after the bundled ones, with localFile set. A local file with
			// the same name as a bundled one therefore adds to and overrides that entry, and marks
			// it notResourceStream. The flag is cleared again afterwards, even after an exception, or
			// later parses would mark bundled entries too.
			ManagerModel.localFile = true;
			for(int i = 0; i < modelDataFilesLocal.size(); i++){
				FileInputStream fis = new FileInputStream((File)modelDataFilesLocal.get(i));
				ManagerModel.parseModelFile(fis, ((File)modelDataFilesLocal.get(i)).getName());
				fis.close();
			}
			ManagerModel.localFile = false;

		} catch (URISyntaxException e) {
			mod_Infestation.instance.log("ModelManager Error: URISyntaxException: " + e);
		} catch (IOException e) {
			mod_Infestation.instance.log("ModelManager Error: IOException: " + e);
		} finally {
			ManagerModel.localFile = false;
		}
		mode = 0;
	}
	
	private static boolean localFile = false;
	
	/**
	 * Joins two paths with java.io.File, which inserts the separator and drops a trailing one. On
	 * Unix, combine("/home/mc", "config/infestation/model/data/") gives
	 * "/home/mc/config/infestation/model/data".
	 */
	public static String combine(String path1, String path2){
		File file1 = new File(path1);
		File file2 = new File(file1, path2);
		return file2.getPath();
	}
	
	/**
	 * Returns every entry of the named folder under the path that the ModLoader instance's b()
	 * gives, subfolders included; callers filter by suffix.
	 */
	private static ArrayList getAllFilesFromDirectory(String dirPath){
		String mcPath = ModLoader.getMinecraftInstance().b().getAbsolutePath();
		
		if(mcPath.endsWith(".")){
			mcPath = mcPath.substring(0, mcPath.length() - 2);
		}
		
		String realPath = ManagerModel.combine(mcPath, dirPath);
		
		ArrayList fileList = new ArrayList();
		
		File dir = new File(realPath);
		
		// listFiles returns null when the folder is missing or cannot be read, and the result is
		// then an empty list, not an exception.
		File[] files = dir.listFiles();
		
		if(files != null){
			for (int i = 0; i < files.length; i++){
				fileList.add(files[i]);
			}
		}
		
		return fileList;
	}
	
	private static void parseAllCreatureModelFiles(){
		// Mode 1 sends entries to modelCreatureMap. Only bundled files are read here, so localFile
		// stays false.
		mode = 1;
		try {
			
			String resList[] = ManagerModel.getResourceListing(h.class, "infestation/asset/model_creature/data/");
			ArrayList modelDataFiles = new ArrayList();
			
			for(int i = 0; i < resList.length; i++){
				if(resList[i].endsWith(".txt")){
					modelDataFiles.add(resList[i]);
				}
			}

			mod_Infestation.instance.log("ModelManager Found: " + modelDataFiles.size() + " potential ModelCreatureData Files (" + join(modelDataFiles, ",") + ")");
			for(int i = 0; i < modelDataFiles.size(); i++){
				ManagerModel.parseModelFile(h.class.getClassLoader().getResourceAsStream("infestation/asset/model_creature/data/" + (String)modelDataFiles.get(i)), (String)modelDataFiles.get(i));
			}

		} catch (URISyntaxException e) {
			mod_Infestation.instance.log("ModelManager Error: URISyntaxException: " + e);
		} catch (IOException e) {
			mod_Infestation.instance.log("ModelManager Error: IOException: " + e);
		}
		mode = 0;
	}
	
	/**
	 * Reads the stream line by line until readLine returns null. That final null is still handed
	 * to preParseModelLine, which ignores it. The model key is the file name without ".txt", so
	 * "spider.txt" fills the entry "spider". The stream and its readers are closed here, even
	 * when a line throws.
	 */
	private static void parseModelFile(InputStream inputStream, String fileName){
		try{
			
			DataInputStream input =  new DataInputStream(inputStream);
    		InputStreamReader inputReader = new InputStreamReader(input);
    		BufferedReader bufRead = new BufferedReader(inputReader);
    		
    		String line = "";
    		
    		while (line != null){
    			line = bufRead.readLine();
    			ManagerModel.preParseModelLine(fileName.replace(".txt", ""), line);
    		}
    		
    		bufRead.close();
    		
		}
		catch(FileNotFoundException e){
			// FileNotFoundException is a subclass of IOException, so it has to be caught first to
			// get its own log message.
			mod_Infestation.instance.log("ModelManager Error: ModelFile: " + fileName + " FileNotFoundException: " + e);
		} catch (IOException e) {
			mod_Infestation.instance.log("ModelManager Error: ModelFile: " +  fileName + " IOException: " + e);
		} finally {
			try {
				inputStream.close();
			} catch (IOException e) {
			}
		}
	}
	
	/**
	 * Both branches catch every exception for each command. A NumberFormatException or
	 * ArrayIndexOutOfBoundsException from a malformed command is logged with its text and never
	 * stops the rest of the file.
	 */
	private static void preParseModelLine(String modelNamePar, String linePar){
		if(linePar == null){
			return;
		}
		if(!linePar.contains(";")){
			try{
				ManagerModel.parseModelLine(modelNamePar, linePar);
			}catch(Exception e){
				mod_Infestation.instance.log("ModelManager preParseModelLine Exception: " + e.getLocalizedMessage() + " ModelName: " + modelNamePar + " Line:" + linePar);
			}
		}else{
			
			// Several commands can share one line when separated by ";". Each one is parsed in its
			// own try block, so a bad command is logged and the others still run, as a bad line
			// without ";" is.
			String[] commandLines = linePar.split(";");

			for(int i = 0; i < commandLines.length; i++){
				try{
					ManagerModel.parseModelLine(modelNamePar, commandLines[i]);
				}catch(Exception e){
					mod_Infestation.instance.log("ModelManager preParseModelLine Exception: " + e.getLocalizedMessage() + " ModelName: " + modelNamePar + " Line:" + commandLines[i]);
				}
			}

			return;
		}
	}
	
	/**
	 * Sorts one trimmed command into exactly one kind, applies it to the entry for the model name,
	 * and creates the entry first for every kind except method calls. Blank commands return at
	 * once.
	 */
	private static void parseModelLine(String modelNamePar, String linePar){
		if(linePar == null){
			return;
		}
		String modelName = modelNamePar.trim();
		String line = linePar.trim();
		
		if(line.length() < 1){
			return;
		}
		
		// The lookup follows mode, so the same name reaches a different map during a creature
		// parse.
		ModelEntry modelEntry = ManagerModel.getModelEntryByKey(modelName);
		// Any command from a local file marks an existing entry, even one first built from a
		// bundled file.
		if(modelEntry != null && ManagerModel.localFile){
			modelEntry.notResourceStream = true;
		}
		
		boolean isTextureLine = false;
		boolean isItemTextureLine = false;
		boolean isTextureWidthLine = false;
		boolean isTextureHeightLine = false;
		boolean isItemTextureIndexLine = false;
		boolean isSetRotationLine = false;
		
		boolean isDeclarationLine = false;
		boolean isMethodLine = false;
		boolean isUnknownLine = false;
		
		boolean isDealtWith = false;
		
		// Prefixes are tested longest first: textureWidth and textureHeight before texture, and
		// itemTextureIndex before itemTexture, because the shorter word is a prefix of the longer
		// one. All prefix tests also come before the "=" and "." tests, so "texture =
		// mob/spider.png" or "setRotation(head, 0.5F, 0F, 0F)" are not taken as method lines
		// because of their dots.
		if(line.startsWith("textureWidth") || (line.length() > 12 && line.substring(0, 12).toLowerCase().startsWith("textureWidth"))){
			isTextureWidthLine = true;
		}else if(line.startsWith("textureHeight") || (line.length() > 13 && line.substring(0, 13).toLowerCase().startsWith("textureHeight"))){
			isTextureHeightLine = true;
		}else if(line.startsWith("texture") || (line.length() > 7 && line.substring(0, 7).toLowerCase().startsWith("texture"))){
			isTextureLine = true;
		}else if(line.startsWith("itemTextureIndex") || (line.length() > 16 && line.substring(0, 7).toLowerCase().startsWith("itemTextureIndex"))){
			isItemTextureIndexLine = true;
		}else if(line.startsWith("itemTexture") || (line.length() > 11 && line.substring(0, 7).toLowerCase().startsWith("itemTexture"))){
			isItemTextureLine = true;
		}else if(line.startsWith("setRotation") || (line.length() > 11 && line.substring(0, 7).toLowerCase().startsWith("setRotation"))){
			isSetRotationLine = true;
		}else if(line.contains("=") && !line.contains(".")){
			isDeclarationLine = true;
		}else if(line.contains(".")){
			isMethodLine = true;
		}else{
			isUnknownLine = true;
		}
		
		if(isTextureLine){
			// The value is the text between the first and second "="; with no "=", index 1 throws,
			// and preParseModelLine logs that.
			String[] lineSplit = line.split("=");
			String texturePath = lineSplit[1].trim();
			if(modelEntry == null){
				modelEntry = new ModelEntry(modelName, texturePath);
				// In a local file, setTexturePath runs a second time after notResourceStream is
				// set, so the path is applied with the flag already true.
				if(ManagerModel.localFile){
					modelEntry.notResourceStream = true;
					modelEntry.setTexturePath(texturePath);
				}
				ManagerModel.putModelEntryByKey(modelName, modelEntry);
			}else{
				if(ManagerModel.localFile){
					modelEntry.notResourceStream = true;
				}
				modelEntry.setTexturePath(texturePath);
			}
			isDealtWith = true;
		}
		
		if(isTextureWidthLine){
			// For "textureWidth = 64", field l gets 64. The parse runs before the put, so a
			// non-integer value leaves no new entry in the map.
			String[] lineSplit = line.split("=");
			String width = lineSplit[1].trim();
			if(modelEntry == null){
				modelEntry = new ModelEntry(modelName);
				modelEntry.l = Integer.parseInt(width);
				ManagerModel.putModelEntryByKey(modelName, modelEntry);
			}else{
				modelEntry.l = Integer.parseInt(width);
			}
			isDealtWith = true;
		}
		
		if(isTextureHeightLine){
			String[] lineSplit = line.split("=");
			String height = lineSplit[1].trim();
			if(modelEntry == null){
				modelEntry = new ModelEntry(modelName);
				modelEntry.m = Integer.parseInt(height);
				ManagerModel.putModelEntryByKey(modelName, modelEntry);
			}else{
				modelEntry.m = Integer.parseInt(height);
			}
			isDealtWith = true;
		}
		
		if(isItemTextureLine){
			String[] lineSplit = line.split("=");
			String itemTexturePath = lineSplit[1].trim();
			if(modelEntry == null){
				modelEntry = new ModelEntry(modelName);
				modelEntry.setItemTexturePath(itemTexturePath);
				ManagerModel.putModelEntryByKey(modelName, modelEntry);
			}else{
				modelEntry.setItemTexturePath(itemTexturePath);
			}
			isDealtWith = true;
		}
		
		if(isItemTextureIndexLine){
			String[] lineSplit = line.split("=");
			String itemTextureIndexString = lineSplit[1].trim();
			// The index is parsed before the entry is looked at, so a bad number leaves nothing
			// created or changed.
			int itemTextureIndex = Integer.parseInt(itemTextureIndexString);
			if(modelEntry == null){
				modelEntry = new ModelEntry(modelName);
				modelEntry.setItemTextureIndex(itemTextureIndex);
				ManagerModel.putModelEntryByKey(modelName, modelEntry);
			}else{
				modelEntry.setItemTextureIndex(itemTextureIndex);
			}
			isDealtWith = true;
		}
		
		if(isSetRotationLine){
			// For "setRotation(head, 0.5F, 0F, -0.25F)", the text between the first "(" and the
			// next ")" splits into "head", 0.5, 0 and -0.25; removing "F" turns "0.5F" into "0.5".
			// Fewer than four arguments throw.
			String[] lineSplit = line.split("\\(")[1].split("\\)");
			String lineParameters = lineSplit[0];
			String[] lineParametersSplit = lineParameters.split(",");
			
			String modelRendererName = lineParametersSplit[0].trim();
			String rotationXStr = lineParametersSplit[1].trim();
	    	String rotationYStr = lineParametersSplit[2].trim();
	    	String rotationZStr = lineParametersSplit[3].trim();
	    	
	    	float x = Float.parseFloat(rotationXStr.replace("F", "").trim());
	    	float y = Float.parseFloat(rotationYStr.replace("F", "").trim());
	    	float z = Float.parseFloat(rotationZStr.replace("F", "").trim());
	    	
	    	if(modelEntry == null){
				modelEntry = new ModelEntry(modelName);
				modelEntry.setRotationAngleX(modelRendererName, x);
				modelEntry.setRotationAngleY(modelRendererName, y);
				modelEntry.setRotationAngleZ(modelRendererName, z);
				ManagerModel.putModelEntryByKey(modelName, modelEntry);
			}else{
				modelEntry.setRotationAngleX(modelRendererName, x);
				modelEntry.setRotationAngleY(modelRendererName, y);
				modelEntry.setRotationAngleZ(modelRendererName, z);
			}
	    	
			isDealtWith = true;
		}
		
		if(isDeclarationLine){
			String[] lineSplit = line.split("=");
			String modelRendererName = lineSplit[0].trim();
			String modelRendererDeclaration = lineSplit[1].trim();
			// For "body = new ModelRenderer(this, 0, 16)", the argument text "this, 0, 16" gives
			// textureX 0 and textureY 16; the first argument is skipped.
			String[] lineDecleareSplit = modelRendererDeclaration.split("\\(")[1].split("\\)")[0].split(",");
			int textureX = Integer.parseInt(lineDecleareSplit[1].trim());
			int textureY = Integer.parseInt(lineDecleareSplit[2].trim());
			if(modelEntry == null){
				modelEntry = new ModelEntry(modelName);
				if(ManagerModel.localFile){
					modelEntry.notResourceStream = true;
				}
				modelEntry.addNewModelRenderer(modelRendererName, textureX, textureY);
				ManagerModel.putModelEntryByKey(modelName, modelEntry);
			}else{
				if(ManagerModel.localFile){
					modelEntry.notResourceStream = true;
				}
				modelEntry.addNewModelRenderer(modelRendererName, textureX, textureY);
				ManagerModel.putModelEntryByKey(modelName, modelEntry);
			}
			isDealtWith = true;
		}
		
		if(isMethodLine){
			// Splitting on "." also cuts decimal numbers, so every piece after the first is joined
			// back with ".". "head.rotateAngleX = 0.5F" splits into "head", "rotateAngleX = 0" and
			// "5F", which gives part "head" and method "rotateAngleX = 0.5F".
			String[] lineSplit = line.split("\\.");
			String modelPartName = "";
			String modelPartMethodString = "";
			if(lineSplit.length > 2){
				modelPartName = lineSplit[0].trim();
				for(int i = 1; i < lineSplit.length; i++){
					if(i < lineSplit.length - 1){
						modelPartMethodString += lineSplit[i] + ".";
					}else{
						modelPartMethodString += lineSplit[i];
					}
				}
				modelPartMethodString = modelPartMethodString.trim();
			}else{
				modelPartName = lineSplit[0].trim();
				modelPartMethodString = lineSplit[1].trim();
			}
			// Method commands only change an entry that already exists, so a texture, size or
			// declaration command for the model has to come earlier in the bundled or local files.
			if(modelEntry != null){
				if(modelPartMethodString.startsWith("addBox")){
					// "addBox(-4F, -4F, -8F, 8, 8, 16)" gives x -4, y -4, z -8 and sizes 8, 8 and
					// 16. A seventh argument picks the overload with scale.
					String[] parameters = modelPartMethodString.split("\\(")[1].split("\\)")[0].split(",");
					float x = Float.parseFloat(parameters[0].replace("F", "").trim());
					float y = Float.parseFloat(parameters[1].replace("F", "").trim());
					float z = Float.parseFloat(parameters[2].replace("F", "").trim());
					int width = Integer.parseInt(parameters[3].trim());
					int height = Integer.parseInt(parameters[4].trim());
					int depth = Integer.parseInt(parameters[5].trim());
					if(parameters.length > 6){
						float scale = Float.parseFloat(parameters[6].replace("F", "").trim());
						modelEntry.addBox(modelPartName, x, y, z, width, height, depth, scale);
					}else{
						modelEntry.addBox(modelPartName, x, y, z, width, height, depth);
					}
					isDealtWith = true;
				}else if(modelPartMethodString.startsWith("setRotationPoint")){
					String[] parameters = modelPartMethodString.split("\\(")[1].split("\\)")[0].split(",");
					float x = Float.parseFloat(parameters[0].replace("F", "").trim());
					float y = Float.parseFloat(parameters[1].replace("F", "").trim());
					float z = Float.parseFloat(parameters[2].replace("F", "").trim());
					modelEntry.setRotationPoint(modelPartName, x, y, z);
					isDealtWith = true;
				}else if(modelPartMethodString.startsWith("setTextureSize")){
					String[] parameters = modelPartMethodString.split("\\(")[1].split("\\)")[0].split(",");
					int x = Integer.parseInt(parameters[0].trim());
					int y = Integer.parseInt(parameters[1].trim());
					modelEntry.setTextureSize(modelPartName, x, y);
					isDealtWith = true;
				}else if(modelPartMethodString.startsWith("setTextureOffset")){
					String[] parameters = modelPartMethodString.split("\\(")[1].split("\\)")[0].split(",");
					int x = Integer.parseInt(parameters[0].trim());
					int y = Integer.parseInt(parameters[1].trim());
					modelEntry.a(modelPartName, x, y);
					isDealtWith = true;
				}else if(modelPartMethodString.startsWith("rotateAngleX")){
					// The value is the text after "=", for example " 0.5F" from "rotateAngleX =
					// 0.5F"; it is read as 0.5 after "F" is removed.
					String[] parameters = modelPartMethodString.split("=");
					float x = Float.parseFloat(parameters[1].replace("F", "").trim());
					modelEntry.setRotationAngleX(modelPartName, x);
					isDealtWith = true;
				}else if(modelPartMethodString.startsWith("rotateAngleY")){
					String[] parameters = modelPartMethodString.split("=");
					float y = Float.parseFloat(parameters[1].replace("F", "").trim());
					modelEntry.setRotationAngleY(modelPartName, y);
					isDealtWith = true;
				}else if(modelPartMethodString.startsWith("rotateAngleZ")){
					String[] parameters = modelPartMethodString.split("=");
					float z = Float.parseFloat(parameters[1].replace("F", "").trim());
					modelEntry.setRotationAngleZ(modelPartName, z);
					isDealtWith = true;
				}else if(modelPartMethodString.startsWith("mirror")){
					String[] parameters = modelPartMethodString.split("=");
					// Boolean.parseBoolean is true only for "true" in any letter case; any other
					// text gives false and never throws.
					boolean state = Boolean.parseBoolean(parameters[1].trim());
					modelEntry.setMirror(modelPartName, state);
					isDealtWith = true;
				}else if(modelPartMethodString.startsWith("addChild")){
					// "addChild(leg)" passes "leg" as the child's name, with no check here that
					// such a part exists.
					String[] parameters = modelPartMethodString.split("\\(")[1].split("\\)");
					String child = parameters[0].trim();
					modelEntry.addChild(modelPartName, child);
					isDealtWith = true;
				}
				// The entry is stored again even when the method name matched no branch; that
				// command still falls through to the log below.
				ManagerModel.putModelEntryByKey(modelName, modelEntry);
			}else{
				mod_Infestation.instance.log("ModelManager parseModelLine NULL Error: ModelName: " + modelName + " ModelPartName:" + modelPartName + " MethodLine:" + modelPartMethodString);
			}
		}
		
		// This log catches unknown commands and unmatched methods. It also catches method commands
		// with no entry, which were already logged once above.
		if(!isDealtWith){
			mod_Infestation.instance.log("ModelManager UnDealt ModelParseLine Model: " + modelName + " Line: " + line + 
					" T: " + isTextureLine + " TW: " + isTextureWidthLine + " TH: " + isTextureHeightLine +
					" IT: " + isItemTextureLine + " ITI: " + isItemTextureIndexLine + " SR: " + isSetRotationLine + 
					" D: " + isDeclarationLine + " M: " + isMethodLine + " U: " + isUnknownLine);
		}
	}
	
	/**
	 * Writes to whichever map mode names; an existing key is replaced.
	 */
	public static void putModelEntryByKey(String key, ModelEntry modelEntry){
		if(mode == 0){
			modelEntryMap.put(key, modelEntry);
		}else{
			modelCreatureMap.put(key, modelEntry);
		}
	}
	
	public static ModelEntry getModelEntryByKey(String key){
		if(mode == 0){
			return (ModelEntry) modelEntryMap.get(key);
		}else{
			return (ModelEntry) modelCreatureMap.get(key);
		}
	}
	
	/**
	 * A new Random is made on each call. An empty map makes nextInt(0) throw
	 * IllegalArgumentException.
	 */
	public static ModelEntry getRandomModelEntry(){
		Random generator = new Random();
		Object[] values;
		if(mode == 0){
			values = modelEntryMap.values().toArray();
			Object randomValue = values[generator.nextInt( values.length )];
	    	return (ModelEntry)randomValue;
		}else{
			values = modelCreatureMap.values().toArray();
			Object randomValue = values[generator.nextInt( values.length )];
	    	return (ModelEntry)randomValue;
		}
		
	}
	
	/**
	 * Always reads the creature map, whatever mode is.
	 */
	public static ModelEntry getModelCreatureEntryByKey(String key){
		return (ModelEntry) modelCreatureMap.get(key);
	}
	
	/**
	 * Returns a new list, so changing it does not change the map; only generic entries are
	 * included.
	 */
	public static ArrayList getAllModelEntries(){
		ArrayList newModelList = new ArrayList();
		Collection modelCollection = modelEntryMap.values();
		Iterator iterator = modelCollection.iterator();
		while (iterator.hasNext()){
			Object item = iterator.next();
			newModelList.add((ModelEntry)item);
		}
		return newModelList;
	}
	
	/**
	 * Uses the creature map whatever mode is; an empty map throws as in getRandomModelEntry.
	 */
	public static ModelEntry getRandomModelCreatureEntry(){
		Random generator = new Random();
		Object[] values = modelCreatureMap.values().toArray();
    	Object randomValue = values[generator.nextInt( values.length )];
    	return (ModelEntry)randomValue;
	}
	
	/**
	 * Returns the names just under path, from a plain directory or a jar. A missing resource is
	 * looked for through clazz's own .class file, which is taken to be in the same jar.
	 */
	private static String[] getResourceListing(Class clazz, String path) throws URISyntaxException, IOException {
	    URL dirURL = clazz.getClassLoader().getResource(path);
	    if (dirURL != null && dirURL.getProtocol().equals("file")) {
	        /* A file path: easy enough */
	        return new File(dirURL.toURI()).list();
	    } 

	    if (dirURL == null) {
	        /* 
	         * In case of a jar file, we can't actually find a directory.
	         * Have to assume the same jar as clazz.
	         */
	        String me = clazz.getName().replace(".", "/")+".class";
	        dirURL = clazz.getClassLoader().getResource(me);
	    }
	    
	    // A jar URL path reads like "file:/mods/x.jar!/infestation/...". substring(5) drops
	    // "file:" and the text stops before "!", and decoding turns escapes such as %20 back into
	    // spaces.
	    if (dirURL.getProtocol().equals("jar")) {
	        /* A JAR path */
	        String jarPath = dirURL.getPath().substring(5, dirURL.getPath().indexOf("!")); //strip out only the JAR file
	        JarFile jar = new JarFile(URLDecoder.decode(jarPath, "UTF-8"));
	        Enumeration entries = jar.entries(); //gives ALL entries in jar
	        
	        Set result = new HashSet(); //avoid duplicates in case it is a subdirectory
	        while(entries.hasMoreElements()) {
	            String name = ((JarEntry)entries.nextElement()).getName();
	            if (name.startsWith(path)) { //filter according to the path
	                // "infestation/asset/model/data/spider.txt" gives "spider.txt", a nested
	                // ".../data/sub/a.txt" gives "sub", and the directory entry itself gives "".
	                // The set keeps each name once.
	                String entry = name.substring(path.length());
	                int checkSubdir = entry.indexOf("/");
	                if (checkSubdir >= 0) {
	                    // if it is a subdirectory, we just return the directory name
	                    entry = entry.substring(0, checkSubdir);
	                }
	                result.add(entry);
	            }
	        }
	        jar.close();
	        return (String[]) result.toArray(new String[result.size()]);
	    } 
	        
	    // This is unchecked, so the parse methods' IOException and URISyntaxException handlers do
	    // not catch it, and it passes out through initialize.
	    throw new UnsupportedOperationException("Cannot list files for URL "+dirURL);
	}
	
	/**
	 * Copies the array into a list and joins it the same way.
	 */
	private static String join(String[] stringArray, String delimiter){
		ArrayList stringList = new ArrayList();
		for(int i = 0; i < stringArray.length; i++){
			stringList.add(stringArray[i]);
		}
		return join(stringList, delimiter);
	}
	
	/**
	 * Puts the delimiter only between items: ["a","b"] gives "a,b", and an empty list gives "".
	 */
	private static String join(ArrayList stringList, String delimiter){
		String out = "";
		for(int i = 0; i < stringList.size(); i ++){
			if(i != stringList.size() - 1){
				out += (String) stringList.get(i) + delimiter;
			}else{
				out += (String) stringList.get(i);
			}
		}
		return out;
	}
	
	/**
	 * Joins only the file names, not full paths, in the same way as join.
	 */
	private static String joinFileNames(ArrayList fileList, String delimiter){
		String out = "";
		for(int i = 0; i < fileList.size(); i ++){
			if(i != fileList.size() - 1){
				out += ((File) fileList.get(i)).getName() + delimiter;
			}else{
				out += ((File) fileList.get(i)).getName();
			}
		}
		return out;
	}
}
